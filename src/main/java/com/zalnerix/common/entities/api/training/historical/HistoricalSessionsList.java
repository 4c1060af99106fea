/*
 * Keeps HistoricalSessionsListItem values in an ArrayList that Android can pass through a Parcel.
 * writeToParcel and Creator.createFromParcel must stay in step. The writer emits a count and then
 * each item in list order. The reader trusts that count and rebuilds exactly that many items with
 * HistoricalSessionsListItem.CREATOR, so the rebuilt list has the same order. Lookups and removals
 * that take Object reject non-items and null before touching ArrayList.
 */
package com.zalnerix.common.entities.api.training.historical;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcelable list whose parcel form is its size followed by its month items, each written as
 * HistoricalSessionsListItem writes itself.
 */
public final class HistoricalSessionsList extends ArrayList<HistoricalSessionsListItem> implements Parcelable {
    /**
     * Android finds the factory through this public static field named CREATOR when it unparcels
     * the list.
     */
    public static final Parcelable.Creator<HistoricalSessionsList> CREATOR = new Creator();
    public static final int $stable = 0;

    public static final class Creator implements Parcelable.Creator<HistoricalSessionsList> {
        @Override
        public final HistoricalSessionsList createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The size written by writeToParcel says how many items follow.
            int size = parcel.readInt();
            // A count of 0 leaves the loop unrun, so an empty list is returned.
            HistoricalSessionsList list = new HistoricalSessionsList();
            for (int index = 0; index < size; index++) {
                // Each item reads its own fields from the parcel's current position, so items must
                // be read in the order they were written.
                list.add(HistoricalSessionsListItem.CREATOR.createFromParcel(parcel));
            }
            return list;
        }

        @Override
        public final HistoricalSessionsList[] newArray(int i) {
            // Returns an array of the requested length whose slots are all null.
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
        if (obj instanceof HistoricalSessionsListItem) {
            return contains((HistoricalSessionsListItem) obj);
        }
        return false;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parceled contents hold no file descriptors.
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
        // The size comes first, so createFromParcel knows how many items to read back.
        parcel.writeInt(size());
        for (HistoricalSessionsListItem item : this) {
            // The same flags are passed to every item, so each one writes itself as it would on
            // its own.
            item.writeToParcel(parcel, i);
        }
    }
}
