/*
 * A list of PollDataItem backed by ArrayList, in which every Object-typed contains, indexOf,
 * lastIndexOf and remove narrows its argument to PollDataItem before delegating, and size is
 * answered by getSize.
 */
package com.zalnerix.common.entities.api.polls;

import java.util.ArrayList;

public final class PollData extends ArrayList<PollDataItem> {
    public static final int $stable = 0;

    public boolean contains(PollDataItem pollDataItem) {
        return super.contains(pollDataItem);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(PollDataItem pollDataItem) {
        return super.indexOf(pollDataItem);
    }

    public int lastIndexOf(PollDataItem pollDataItem) {
        return super.lastIndexOf(pollDataItem);
    }

    /**
     * Removes and returns the item at i; for a list of two items, removeAt(1) returns the second,
     * and removeAt(2) makes ArrayList throw IndexOutOfBoundsException.
     */
    public PollDataItem removeAt(int i) {
        return super.remove(i);
    }

    // Index-based removal that delegates to removeAt.
    public final PollDataItem removeAtIndex(int i) {
        return removeAt(i);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof PollDataItem) {
            return contains((PollDataItem) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof PollDataItem) {
            return indexOf((PollDataItem) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        // With duplicates this finds the last match; a non-PollDataItem argument, null included,
        // gives -1.
        if (obj instanceof PollDataItem) {
            return lastIndexOf((PollDataItem) obj);
        }
        return -1;
    }

    public boolean remove(PollDataItem pollDataItem) {
        return super.remove(pollDataItem);
    }

    @Override
    public final boolean remove(Object obj) {
        // A false result covers both a wrong argument type and an absent item.
        if (obj instanceof PollDataItem) {
            return remove((PollDataItem) obj);
        }
        return false;
    }

    @Override
    public final int size() {
        return getSize();
    }
}
