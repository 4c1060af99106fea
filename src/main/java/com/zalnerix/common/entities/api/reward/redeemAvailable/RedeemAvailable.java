/*
 * Wraps redeemable reward items in a typed ArrayList. Type-checking Object overloads return false
 * or -1 for non-RedeemAvailableItem arguments and otherwise delegate to the matching typed
 * methods, which call the ArrayList implementations. size() goes through getSize() to
 * super.size(), and removeByIndex goes through removeAt to removal by position.
 */
package com.zalnerix.common.entities.api.reward.redeemAvailable;

import java.util.ArrayList;

public final class RedeemAvailable extends ArrayList<RedeemAvailableItem> {
    public static final int $stable = 0;

    public boolean contains(RedeemAvailableItem redeemAvailableItem) {
        return super.contains(redeemAvailableItem);
    }

    public int indexOf(RedeemAvailableItem redeemAvailableItem) {
        return super.indexOf(redeemAvailableItem);
    }

    public int lastIndexOf(RedeemAvailableItem redeemAvailableItem) {
        return super.lastIndexOf(redeemAvailableItem);
    }

    // Removes and returns the item at the given index.
    public final RedeemAvailableItem removeByIndex(int i) {
        return removeAt(i);
    }

    @Override
    public final boolean contains(Object o) {
        if (!(o instanceof RedeemAvailableItem)) {
            return false;
        }
        // The explicit cast is what selects the typed contains; without it the call would recurse
        // into this method.
        return contains((RedeemAvailableItem) o);
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof RedeemAvailableItem)) {
            return -1;
        }
        return indexOf((RedeemAvailableItem) o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof RedeemAvailableItem)) {
            return -1;
        }
        return lastIndexOf((RedeemAvailableItem) o);
    }

    public boolean remove(RedeemAvailableItem redeemAvailableItem) {
        return super.remove(redeemAvailableItem);
    }

    @Override
    public final boolean remove(Object o) {
        if (!(o instanceof RedeemAvailableItem)) {
            return false;
        }
        return remove((RedeemAvailableItem) o);
    }

    public int getSize() {
        return super.size();
    }

    public RedeemAvailableItem removeAt(int i) {
        // remove(i) with an int removes by index and returns the removed element; it throws
        // IndexOutOfBoundsException when i is negative or at least size().
        return remove(i);
    }

    @Override
    public final int size() {
        return getSize();
    }
}
