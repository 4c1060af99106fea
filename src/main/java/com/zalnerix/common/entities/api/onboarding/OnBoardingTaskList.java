/*
 * Wraps an ArrayList of OnBoardingTask so that each Object-typed lookup or removal first checks
 * for OnBoardingTask and otherwise answers as if nothing matched, leaving the list unchanged.
 */
package com.zalnerix.common.entities.api.onboarding;

import java.util.ArrayList;

public final class OnBoardingTaskList extends ArrayList<OnBoardingTask> {
    public static final int $stable = 0;

    public boolean contains(OnBoardingTask onBoardingTask) {
        return super.contains(onBoardingTask);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(OnBoardingTask onBoardingTask) {
        return super.indexOf(onBoardingTask);
    }

    public int lastIndexOf(OnBoardingTask onBoardingTask) {
        return super.lastIndexOf(onBoardingTask);
    }

    /**
     * Positional removal: for tasks [a, b, c], removeAt(0) returns a and leaves [b, c]; an index
     * outside 0 to size minus one makes ArrayList throw IndexOutOfBoundsException.
     */
    public OnBoardingTask removeAt(int i) {
        return super.remove(i);
    }

    // Index-based removal that delegates to removeAt.
    public final OnBoardingTask removeAtIndex(int i) {
        return removeAt(i);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof OnBoardingTask) {
            return contains((OnBoardingTask) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        // Returns -1 for null or any other type, the same value ArrayList gives for an absent
        // element.
        if (obj instanceof OnBoardingTask) {
            return indexOf((OnBoardingTask) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        // The search runs from the end, so with duplicates the result differs from indexOf; other
        // types give -1.
        if (obj instanceof OnBoardingTask) {
            return lastIndexOf((OnBoardingTask) obj);
        }
        return -1;
    }

    public boolean remove(OnBoardingTask onBoardingTask) {
        return super.remove(onBoardingTask);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof OnBoardingTask) {
            return remove((OnBoardingTask) obj);
        }
        return false;
    }

    @Override
    public final int size() {
        return getSize();
    }
}
