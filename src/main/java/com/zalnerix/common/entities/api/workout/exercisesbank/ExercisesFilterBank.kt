/*
 * Holds exercise bank items split into four category lists, each defaulting to empty so callers
 * can omit any category.
 */
package com.zalnerix.common.entities.api.workout.exercisesbank

data class ExercisesFilterBank(
    val strengthExercises: List<ExerciseBankItem> = emptyList(),
    val cardioExercises: List<ExerciseBankItem> = emptyList(),
    val flexibilityExercises: List<ExerciseBankItem> = emptyList(),
    val swimmingExercises: List<ExerciseBankItem> = emptyList()
)
