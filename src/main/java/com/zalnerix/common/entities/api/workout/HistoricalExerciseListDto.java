/*
 * Holds HistoricalSerieDto values in an ArrayList with type-checked lookups. contains, indexOf,
 * lastIndexOf and remove taking Object answer false or -1 for anything that is not a
 * HistoricalSerieDto, null included. Otherwise they fall through to ArrayList's equals-based
 * search.
 */
package com.zalnerix.common.entities.api.workout;

import java.util.ArrayList;

public final class HistoricalExerciseListDto extends ArrayList<HistoricalSerieDto> {
    public static final int $stable = 0;

    public boolean contains(HistoricalSerieDto historicalSerieDto) {
        return super.contains(historicalSerieDto);
    }

    public int indexOf(HistoricalSerieDto historicalSerieDto) {
        return super.indexOf(historicalSerieDto);
    }

    public int lastIndexOf(HistoricalSerieDto historicalSerieDto) {
        return super.lastIndexOf(historicalSerieDto);
    }

    /**
     * Index removal returns the removed element and shifts later elements left; an index outside
     * 0..size-1 throws IndexOutOfBoundsException from ArrayList.
     */
    @Override
    public final HistoricalSerieDto remove(int i) {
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
        if (obj instanceof HistoricalSerieDto) {
            return contains((HistoricalSerieDto) obj);
        }
        return false;
    }

    /**
     * indexOf returns the first match and lastIndexOf below returns the last, so duplicates give
     * different answers.
     */
    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof HistoricalSerieDto) {
            return indexOf((HistoricalSerieDto) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof HistoricalSerieDto) {
            return lastIndexOf((HistoricalSerieDto) obj);
        }
        return -1;
    }

    public boolean remove(HistoricalSerieDto historicalSerieDto) {
        return super.remove(historicalSerieDto);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof HistoricalSerieDto) {
            return remove((HistoricalSerieDto) obj);
        }
        return false;
    }

    public HistoricalSerieDto removeAt(int i) {
        return super.remove(i);
    }
}
