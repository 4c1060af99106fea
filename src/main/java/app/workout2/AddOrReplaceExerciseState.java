/*
 * Immutable snapshot of the screen data for adding or replacing an exercise: the exercise list, a
 * loading flag, an optional current workout type id and a no-data error flag. A bit mask lets
 * callers leave any field at its default, and equality, hashing and the text form cover all four
 * fields.
 */
package app.workout2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;
import hashing.ComposeNodeReconciler;

public final class AddOrReplaceExerciseState {

    public final List exerciseList;
    public final boolean loading;
    public final Integer currentIdTypeWorkout;
    public final boolean errorNotData;

    /**
     * Bits 1, 2, 4 and 8 stand for list, loading, id and error, in that order; for example mask 5
     * gives an empty list and a null id, while loading and errorNotData keep the passed values.
     */
    public AddOrReplaceExerciseState(List list, boolean loading, Integer num, boolean errorNotData, int mask) {
        // Each set bit of mask selects the default value of one parameter.
        if ((mask & 1) != 0) {
            list = EmptyList.INSTANCE;
        }
        // Runs after the default is applied, so a null list is accepted only when bit 1 is set.
        Intrinsics.checkNotNullParameter(list, "exerciseList");
        loading = (mask & 2) != 0 ? false : loading;
        num = (mask & 4) != 0 ? null : num;
        errorNotData = (mask & 8) != 0 ? false : errorNotData;
        this.exerciseList = list;
        this.loading = loading;
        this.currentIdTypeWorkout = num;
        this.errorNotData = errorNotData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddOrReplaceExerciseState)) {
            return false;
        }
        AddOrReplaceExerciseState addOrReplaceExerciseState = (AddOrReplaceExerciseState) other;
        if (!Intrinsics.areEqual(this.exerciseList, addOrReplaceExerciseState.exerciseList)) {
            return false;
        }
        if (this.loading != addOrReplaceExerciseState.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentIdTypeWorkout, addOrReplaceExerciseState.currentIdTypeWorkout)) {
            return false;
        }
        return this.errorNotData == addOrReplaceExerciseState.errorNotData;
    }

    @Override
    public final int hashCode() {
        Integer currentIdTypeWorkout = this.currentIdTypeWorkout;
        // currentIdTypeWorkout is nullable and hashes as 0 when absent, matching equals, which
        // treats two nulls as equal.
        int hashCode = (ComposeNodeReconciler.combineHash(this.loading, this.exerciseList.hashCode() * 31, 31) + (currentIdTypeWorkout == null ? 0 : currentIdTypeWorkout.hashCode())) * 31;
        return Boolean.hashCode(this.errorNotData) + hashCode;
    }

    @Override
    public final String toString() {
        return "AddOrReplaceExerciseState(exerciseList=" + this.exerciseList + ", loading=" + this.loading + ", currentIdTypeWorkout=" + this.currentIdTypeWorkout + ", errorNotData=" + this.errorNotData + ')';
    }
}
