/*
 * Stores reward history entries as an ArrayList specialised to RewardsHistoryItem. The Object
 * lookups (contains, indexOf, lastIndexOf and remove) return a not-found result for other types
 * and otherwise cast and call the typed overloads, which reach ArrayList. size() and removeByIndex
 * route through getSize and removeAt.
 */
package com.zalnerix.common.entities.api.reward.history;

import java.util.ArrayList;

public final class RewardsHistory extends ArrayList<RewardsHistoryItem> {
    public static final int $stable = 0;

    public boolean contains(RewardsHistoryItem rewardsHistoryItem) {
        return super.contains(rewardsHistoryItem);
    }

    public int indexOf(RewardsHistoryItem rewardsHistoryItem) {
        return super.indexOf(rewardsHistoryItem);
    }

    public int lastIndexOf(RewardsHistoryItem rewardsHistoryItem) {
        return super.lastIndexOf(rewardsHistoryItem);
    }

    // Removes and returns the item at the given index.
    public final RewardsHistoryItem removeByIndex(int i) {
        return removeAt(i);
    }

    @Override
    public final boolean contains(Object o) {
        // Null also fails instanceof, so a stored null is never reported as contained.
        if (!(o instanceof RewardsHistoryItem)) {
            return false;
        }
        return contains((RewardsHistoryItem) o);
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof RewardsHistoryItem)) {
            return -1;
        }
        return indexOf((RewardsHistoryItem) o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof RewardsHistoryItem)) {
            return -1;
        }
        return lastIndexOf((RewardsHistoryItem) o);
    }

    public boolean remove(RewardsHistoryItem rewardsHistoryItem) {
        return super.remove(rewardsHistoryItem);
    }

    @Override
    public final boolean remove(Object o) {
        // Because of this check, remove(Object) never removes null or items of another type; it
        // returns false and leaves the list unchanged.
        if (!(o instanceof RewardsHistoryItem)) {
            return false;
        }
        return remove((RewardsHistoryItem) o);
    }

    public int getSize() {
        return super.size();
    }

    public RewardsHistoryItem removeAt(int i) {
        return remove(i);
    }

    @Override
    public final int size() {
        return getSize();
    }
}
