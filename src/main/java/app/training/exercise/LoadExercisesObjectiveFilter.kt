/*
 * Fetches the exercises for a filter id on the IO dispatcher. On Success it stores the id and the
 * list, then runs filterExercises with the sub-filter and name; any other result posts null on
 * filterEvents.
 */
package app.training.exercise

import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AddOrReplaceExerciseFilterViewModel.loadExercisesObjectiveFilter(
    filterId: Int,
    subFilterId: Int,
    filterName: String
) {
    val result = withContext(Dispatchers.IO) { addOrReplaceExerciseRepository.getExercisesObjectiveFilter(filterId) }
    if (result is Success) {
        selectedMuscleGroupId = filterId
        exercisesFilterList = result.data
        filterExercises(subFilterId, filterName)
    } else {
        filterEvents.value = null
    }
}
