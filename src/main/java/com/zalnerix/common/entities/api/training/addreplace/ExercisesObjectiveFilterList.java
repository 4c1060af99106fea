/*
 * Holds ExercisesObjectiveFilterItem values in an ArrayList whose Object-typed lookups and
 * removals first check the argument's type, then hand off to typed overloads that call ArrayList
 * directly. Arguments of another type, and null, never reach ArrayList: contains and remove answer
 * false, and indexOf and lastIndexOf answer -1. Index removal and size go through removeAt and
 * getSize, which call the superclass, so the overrides never loop back into themselves.
 */
package com.zalnerix.common.entities.api.training.addreplace;

import java.util.ArrayList;

public final class ExercisesObjectiveFilterList extends ArrayList<ExercisesObjectiveFilterItem> {
    public static final int $stable = 0;

    public boolean contains(ExercisesObjectiveFilterItem exercisesObjectiveFilterItem) {
        return super.contains(exercisesObjectiveFilterItem);
    }

    public int indexOf(ExercisesObjectiveFilterItem exercisesObjectiveFilterItem) {
        return super.indexOf(exercisesObjectiveFilterItem);
    }

    public int lastIndexOf(ExercisesObjectiveFilterItem exercisesObjectiveFilterItem) {
        return super.lastIndexOf(exercisesObjectiveFilterItem);
    }

    @Override
    public final ExercisesObjectiveFilterItem remove(int i) {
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
        // null fails instanceof, so contains(null) is false even if a null element was added to
        // the list.
        if (obj instanceof ExercisesObjectiveFilterItem) {
            return contains((ExercisesObjectiveFilterItem) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof ExercisesObjectiveFilterItem) {
            return indexOf((ExercisesObjectiveFilterItem) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof ExercisesObjectiveFilterItem) {
            return lastIndexOf((ExercisesObjectiveFilterItem) obj);
        }
        return -1;
    }

    public boolean remove(ExercisesObjectiveFilterItem exercisesObjectiveFilterItem) {
        return super.remove(exercisesObjectiveFilterItem);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof ExercisesObjectiveFilterItem) {
            return remove((ExercisesObjectiveFilterItem) obj);
        }
        return false;
    }

    public ExercisesObjectiveFilterItem removeAt(int i) {
        return super.remove(i);
    }
}
