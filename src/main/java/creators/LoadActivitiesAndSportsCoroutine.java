/*
 * Rebuilds one of four Parcelable models from a Parcel, with the kind passed at construction
 * choosing the class. createFromParcel reads that class's fields in the order they were written
 * and passes them to its constructor. newArray makes a typed array of the same class. Any kind
 * other than 22, 24 or 25 falls to the LineChartWorkoutData branch, and because kind is final each
 * creator instance serves a single class.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.chart.LineChartData;
import app.chart.LineChartEntry;
import app.chart.LineChartWorkoutData;

import booking.contract.FilterEntriesData;

import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected;

import kotlin.Pair;

import java.util.ArrayList;

/**
 * Parcelable creator shared by the chart models and the timetable filter entries; kind picks the
 * class: 22 FilterEntriesData, 24 LineChartData, 25 LineChartEntry, 26 LineChartWorkoutData. Each
 * reads the fields in the order that class's writeToParcel writes them.
 */
public final class LoadActivitiesAndSportsCoroutine implements Parcelable.Creator {
    /**
     * Chooses both the class createFromParcel builds and the array type newArray returns, so the
     * two switches must map each kind to the same class.
     */
    public final int kind;

    public LoadActivitiesAndSportsCoroutine(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 22: {
                // The count written before each list sizes it; a count of 0 skips the loop and
                // gives an empty list. Both lists and the selected filter are read with
                // FilterEntriesData's class loader, so their element classes must be reachable
                // through it.
                int groupCount = parcel.readInt();
                ArrayList groupsInDay = new ArrayList(groupCount);
                for (int i = 0; i < groupCount; i++) {
                    groupsInDay.add(parcel.readParcelable(FilterEntriesData.class.getClassLoader()));
                }
                int activityCount = parcel.readInt();
                ArrayList activitiesInDay = new ArrayList(activityCount);
                for (int i = 0; i < activityCount; i++) {
                    activitiesInDay.add(parcel.readParcelable(FilterEntriesData.class.getClassLoader()));
                }
                FilterTypeSelected filterTypeSelected = parcel.readParcelable(FilterEntriesData.class.getClassLoader());
                return new FilterEntriesData(groupsInDay, activitiesInDay, filterTypeSelected);
            }
            case 24: {
                ArrayList xVals = parcel.createStringArrayList();
                int count = parcel.readInt();
                ArrayList entries = new ArrayList(count);
                // Each entry was written with its own writeToParcel, not writeParcelable.
                for (int i = 0; i < count; i++) {
                    entries.add(LineChartEntry.CREATOR.createFromParcel(parcel));
                }
                // Java evaluates arguments left to right, so the first readInt fills the third
                // constructor argument and the second fills the fourth; swapping the writes would
                // swap the values.
                return new LineChartData(xVals, entries, parcel.readInt(), parcel.readInt());
            }
            case 25: {
                int color = parcel.readInt();
                int count = parcel.readInt();
                ArrayList entries = new ArrayList(count);
                for (int i = 0; i < count; i++) {
                    entries.add(parcel.readParcelable(LineChartEntry.class.getClassLoader()));
                }
                // The boolean was stored as an int, so 1 reads as true and 0 as false.
                boolean rightDependency = parcel.readInt() != 0;
                String unit = parcel.readString();
                float granuability = parcel.readFloat();
                // Each bound is preceded by a flag: 0 means no bound was set.
                Float minValue = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float maxValue = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                return new LineChartEntry(color, entries, rightDependency, unit, granuability, minValue, maxValue);
            }
            default: {
                ArrayList xVals = parcel.createStringArrayList();
                // The pair is restored through Java serialization, so its contents must be
                // Serializable, and a null that was written comes back as null.
                Pair data = (Pair) parcel.readSerializable();
                return new LineChartWorkoutData(xVals, data, parcel.readInt(), parcel.readInt());
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Uses the same kind mapping as createFromParcel; for example, kind 24 with size 3 gives a
        // LineChartData[3].
        switch (this.kind) {
            case 22:
                return new FilterEntriesData[size];
            case 24:
                return new LineChartData[size];
            case 25:
                return new LineChartEntry[size];
            default:
                return new LineChartWorkoutData[size];
        }
    }
}
