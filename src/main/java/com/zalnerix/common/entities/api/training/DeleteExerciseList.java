/*
 * An ArrayList of DeleteExercise whose Object-typed contains, remove, indexOf and lastIndexOf
 * first test the argument's type. An argument of any other type, null included, gets false or -1
 * without a search. A DeleteExercise argument goes to the typed overload, which calls the
 * ArrayList method.
 */
package com.zalnerix.common.entities.api.training;

import java.util.ArrayList;

public final class DeleteExerciseList extends ArrayList<DeleteExercise> {
    public static final int $stable = 0;

    public boolean contains(DeleteExercise deleteExercise) {
        return super.contains((Object) deleteExercise);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(DeleteExercise deleteExercise) {
        return super.indexOf((Object) deleteExercise);
    }

    public int lastIndexOf(DeleteExercise deleteExercise) {
        return super.lastIndexOf((Object) deleteExercise);
    }

    public boolean remove(DeleteExercise deleteExercise) {
        return super.remove((Object) deleteExercise);
    }

    /**
     * remove(i) with an int resolves to ArrayList.remove(int index), so the element at that
     * position is removed and returned. An index outside 0 until size throws
     * IndexOutOfBoundsException.
     */
    public DeleteExercise removeAt(int i) {
        return remove(i);
    }

    @Override
    public final boolean contains(Object deleteExercise) {
        if (deleteExercise instanceof DeleteExercise) {
            return contains((DeleteExercise) deleteExercise);
        }
        return false;
    }

    public final DeleteExercise removeByIndex(int i) {
        return removeAt(i);
    }

    /**
     * getSize calls super.size(), so this override does not recurse.
     */
    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final boolean remove(Object deleteExercise) {
        if (deleteExercise instanceof DeleteExercise) {
            return remove((DeleteExercise) deleteExercise);
        }
        return false;
    }

    @Override
    public final int indexOf(Object deleteExercise) {
        if (deleteExercise instanceof DeleteExercise) {
            return indexOf((DeleteExercise) deleteExercise);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object deleteExercise) {
        if (deleteExercise instanceof DeleteExercise) {
            return lastIndexOf((DeleteExercise) deleteExercise);
        }
        return -1;
    }
}
