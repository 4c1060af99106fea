/*
 * Parcelable value holding a day's groups, its activities and the selected filter type, sent to
 * the filter screen inside an Intent. writeToParcel writes each list as its size followed by every
 * element through writeParcelable, then the filter, and reading it back must follow the same
 * order. equals, hashCode and toString all cover the three fields.
 */
package booking.contract;

import kotlin.jvm.internal.Intrinsics;

import creators.LoadActivitiesAndSportsCoroutine;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.content.DataClassHelper;

import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected;

import java.util.ArrayList;
import java.util.Iterator;

public final class FilterEntriesData implements Parcelable {
    public static final Parcelable.Creator<FilterEntriesData> CREATOR = new LoadActivitiesAndSportsCoroutine(22);
    public final ArrayList activitiesInDay;
    public final FilterTypeSelected filterTypeSelected;
    public final ArrayList groupsInDay;

    public FilterEntriesData(ArrayList groupsInDay, ArrayList activitiesInDay, FilterTypeSelected filterTypeSelected) {
        // Only filterTypeSelected is checked here. hashCode and writeToParcel call methods on both
        // lists, so the lists must be non-null by the time those methods run.
        Intrinsics.checkNotNullParameter(filterTypeSelected, "filterTypeSelected");
        this.groupsInDay = groupsInDay;
        this.activitiesInDay = activitiesInDay;
        this.filterTypeSelected = filterTypeSelected;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterEntriesData)) {
            return false;
        }
        FilterEntriesData filterEntriesData = (FilterEntriesData) other;
        // Lists compare element by element through ArrayList.equals, so the same items in a
        // different order are not equal.
        return Intrinsics.areEqual(this.groupsInDay, filterEntriesData.groupsInDay) && Intrinsics.areEqual(this.activitiesInDay, filterEntriesData.activitiesInDay) && Intrinsics.areEqual(this.filterTypeSelected, filterEntriesData.filterTypeSelected);
    }

    @Override
    public final int hashCode() {
        return this.filterTypeSelected.hashCode() + DataClassHelper.combineHash(this.activitiesInDay, this.groupsInDay.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "FilterActivitiesEntriesData(groupsInDay=" + this.groupsInDay + ", activitiesInDay=" + this.activitiesInDay + ", filterTypeSelected=" + this.filterTypeSelected + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The name "out" only labels the null-check message.
        Intrinsics.checkNotNullParameter(parcel, "out");
        ArrayList groups = this.groupsInDay;
        // A list of two writes 2 and then two parcelables, and an empty list writes just 0. An
        // element that is not Parcelable throws ClassCastException partway through writing.
        parcel.writeInt(groups.size());
        Iterator groupIterator = groups.iterator();
        while (groupIterator.hasNext()) {
            parcel.writeParcelable((Parcelable) groupIterator.next(), flags);
        }
        ArrayList activities = this.activitiesInDay;
        parcel.writeInt(activities.size());
        Iterator activityIterator = activities.iterator();
        while (activityIterator.hasNext()) {
            parcel.writeParcelable((Parcelable) activityIterator.next(), flags);
        }
        // The filter goes last, after both lists.
        parcel.writeParcelable(this.filterTypeSelected, flags);
    }
}
