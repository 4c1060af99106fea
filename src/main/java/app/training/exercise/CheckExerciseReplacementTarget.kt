/*
 * Picks one id from the current selection and asks the repository for replacements of the given
 * exercise. The header, day and week come from the exercise itself, and loadEvents gets true only
 * on Success.
 */
package app.training.exercise

import com.zalnerix.common.entities.api.training.Exercise
import common.result.Success

suspend fun AddOrReplaceExerciseFilterViewModel.checkExerciseReplacementTarget(exercise: Exercise) {
    val repository = addOrReplaceExerciseRepository
    val elementsSelected = elementsToAddOrReplace.elementsSelectedToAddOrReplace
    val filterType = elementsToAddOrReplace.filterExerciseControl.filterType
    val exerciseTypeId =
        if (filterType != 5 && filterType != 7 && filterType != 6) {
            // Unlike buildAddExerciseList, only sub-filter 13 reads sports; 0 and every other
            // value read activities.
            when (elementsToAddOrReplace.filterExerciseControl.subFilterId) {
                13 -> {
                    // first() throws NoSuchElementException when the chosen selection list is
                    // empty, so at least one item must be selected.
                    elementsSelected.sportsSelected.first().id
                }
                else -> {
                    elementsSelected.activitiesSelected.first().id
                }
            }
        } else {
            elementsSelected.exercisesSelected.first().id
        }
    val result = repository.getExerciseReplacements(
        exercise,
        exerciseTypeId,
        exercise.idWorkoutHeader,
        exercise.numberDay,
        exercise.numberWeek
    )
    loadEvents.value = result is Success<*>
}
