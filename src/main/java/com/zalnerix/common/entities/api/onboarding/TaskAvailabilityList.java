/*
 * Keeps TaskAvailability entries in an ArrayList; final Object-typed overrides route
 * TaskAvailability arguments to typed overloads that call ArrayList, and any other argument gets
 * false or -1.
 */
package com.zalnerix.common.entities.api.onboarding;

import java.util.ArrayList;

public final class TaskAvailabilityList extends ArrayList<TaskAvailability> {
    public static final int $stable = 0;

    public boolean contains(TaskAvailability taskAvailability) {
        return super.contains(taskAvailability);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(TaskAvailability taskAvailability) {
        return super.indexOf(taskAvailability);
    }

    public int lastIndexOf(TaskAvailability taskAvailability) {
        return super.lastIndexOf(taskAvailability);
    }

    /**
     * Returns the entry removed from index i and shifts the rest left; with i negative or equal to
     * the size, ArrayList throws IndexOutOfBoundsException rather than returning null.
     */
    public TaskAvailability removeAt(int i) {
        return super.remove(i);
    }

    // Index-based removal that delegates to removeAt.
    public final TaskAvailability removeAtIndex(int i) {
        return removeAt(i);
    }

    @Override
    public final boolean contains(Object obj) {
        // The type check also filters out null, so a null stored in the list is reported absent.
        if (obj instanceof TaskAvailability) {
            return contains((TaskAvailability) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof TaskAvailability) {
            return indexOf((TaskAvailability) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof TaskAvailability) {
            return lastIndexOf((TaskAvailability) obj);
        }
        return -1;
    }

    public boolean remove(TaskAvailability taskAvailability) {
        return super.remove(taskAvailability);
    }

    @Override
    public final boolean remove(Object obj) {
        // Only a TaskAvailability can be removed by value; the first equal entry goes and true is
        // returned, otherwise the result is false.
        if (obj instanceof TaskAvailability) {
            return remove((TaskAvailability) obj);
        }
        return false;
    }

    @Override
    public final int size() {
        return getSize();
    }
}
