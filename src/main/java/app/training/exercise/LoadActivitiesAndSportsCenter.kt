/*
 * Fetches activities and sports on the IO dispatcher, stores them, and then filters them by the
 * given filter id and name.
 */
package app.training.exercise

import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AddOrReplaceExerciseFilterViewModel.loadActivitiesAndSportsCenter(
    filterId: Int,
    filterName: String
) {
    val result = withContext(Dispatchers.IO) { addOrReplaceExerciseRepository.getActivitiesAndSportsCenter() }
    if (result is Success) {
        activitiesAndSports = result.data
        filterActivitiesAndSports(filterId, filterName)
    } else if (result is Error) {
        filterEvents.value = null
    }
}
