package com.zalnerix.common.entities.api.training.historical;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcelable list whose parcel form holds no elements: writing puts a single int and reading
 * rebuilds an empty list.
 */
public final class HistoricalSessionsList extends ArrayList<HistoricalSessionsListItem> implements Parcelable {
    public static final Parcelable.Creator<HistoricalSessionsList> CREATOR = new Creator();
    public static final int $stable = 0;

    public static final class Creator implements Parcelable.Creator<HistoricalSessionsList> {
        @Override
        public final HistoricalSessionsList createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The int written by writeToParcel is read and discarded so the parcel position stays
            // in step with what was written.
            parcel.readInt();
            // Elements are not restored, so a list with three sessions comes back from a parcel
            // with size 0.
            return new HistoricalSessionsList();
        }

        @Override
        public final HistoricalSessionsList[] newArray(int i) {
            return new HistoricalSessionsList[i];
        }
    }

    public boolean contains(HistoricalSessionsListItem historicalSessionsListItem) {
        return super.contains(historicalSessionsListItem);
    }

    public int indexOf(HistoricalSessionsListItem historicalSessionsListItem) {
        return super.indexOf(historicalSessionsListItem);
    }

    public int lastIndexOf(HistoricalSessionsListItem historicalSessionsListItem) {
        return super.lastIndexOf(historicalSessionsListItem);
    }

    @Override
    public final HistoricalSessionsListItem remove(int i) {
        return removeAt(i);
    }

    public int getSize() {
        return super.size();
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        // Non-item arguments, including null, are never compared and give false.
        if (obj instanceof HistoricalSessionsListItem) {
            return contains((HistoricalSessionsListItem) obj);
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof HistoricalSessionsListItem) {
            return indexOf((HistoricalSessionsListItem) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof HistoricalSessionsListItem) {
            return lastIndexOf((HistoricalSessionsListItem) obj);
        }
        return -1;
    }

    public boolean remove(HistoricalSessionsListItem historicalSessionsListItem) {
        return super.remove(historicalSessionsListItem);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof HistoricalSessionsListItem) {
            return remove((HistoricalSessionsListItem) obj);
        }
        return false;
    }

    public HistoricalSessionsListItem removeAt(int i) {
        return super.remove(i);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Only this marker int is written; createFromParcel must read exactly one int to match.
        parcel.writeInt(1);
    }
}
