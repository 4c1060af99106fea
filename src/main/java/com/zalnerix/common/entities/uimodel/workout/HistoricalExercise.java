/*
 * Keeps an ArrayList of HistoricalSerie whose Object-typed lookup and removal methods reject other
 * types before the typed overloads reach ArrayList. contains, indexOf, lastIndexOf and
 * remove(Object) each test instanceof, then cast and delegate. size() goes through getSize(), and
 * remove(int) goes through removeAt; both end in the ArrayList implementation.
 */
package com.zalnerix.common.entities.uimodel.workout;

import java.util.ArrayList;

public final class HistoricalExercise extends ArrayList<HistoricalSerie> {
    public static final int $stable = 0;

    public boolean contains(HistoricalSerie historicalSerie) {
        return super.contains(historicalSerie);
    }

    @Override
    public final boolean contains(Object obj) {
        // A null argument fails instanceof, so contains(null) returns false even if the list holds
        // a null element.
        if (!(obj instanceof HistoricalSerie)) {
            return false;
        }
        return contains((HistoricalSerie) obj);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(HistoricalSerie historicalSerie) {
        return super.indexOf(historicalSerie);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof HistoricalSerie)) {
            // Other types return -1 at once without scanning, so indexOf of a String gives -1.
            return -1;
        }
        return indexOf((HistoricalSerie) obj);
    }

    public int lastIndexOf(HistoricalSerie historicalSerie) {
        return super.lastIndexOf(historicalSerie);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof HistoricalSerie)) {
            return -1;
        }
        return lastIndexOf((HistoricalSerie) obj);
    }

    public HistoricalSerie removeAt(int index) {
        // This calls ArrayList.remove(int) directly. Calling this.remove(int) would lead back to
        // removeAt and recurse.
        return super.remove(index);
    }

    public boolean remove(HistoricalSerie historicalSerie) {
        // The static type HistoricalSerie selects ArrayList.remove(Object), so removal matches by
        // equals, not by index.
        return super.remove(historicalSerie);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final HistoricalSerie remove(int index) {
        return removeAt(index);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof HistoricalSerie)) {
            return false;
        }
        return remove((HistoricalSerie) obj);
    }
}
