/*
 * Reports whether a filter bank has no exercises at all: the result is true only when the
 * strength, cardio, flexibility and swimming lists are all empty, and a null receiver throws.
 */
package com.zalnerix.common.entities.api.workout.exercisesbank;

import kotlin.jvm.internal.Intrinsics;

public final class ExercisesFilterBankKt {
    public static final boolean isEmpty(ExercisesFilterBank exercisesFilterBank) {
        Intrinsics.checkNotNullParameter(exercisesFilterBank, "<this>");
        return exercisesFilterBank.getStrengthExercises().isEmpty() && exercisesFilterBank.getCardioExercises().isEmpty() && exercisesFilterBank.getFlexibilityExercises().isEmpty() && exercisesFilterBank.getSwimmingExercises().isEmpty();
    }
}
