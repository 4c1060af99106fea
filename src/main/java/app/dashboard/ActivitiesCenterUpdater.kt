/*
 * Loads the activities and sports center data on the IO dispatcher; on success it stores the data
 * in the view model and publishes it as a new ActivitiesState, and an Error result changes
 * nothing.
 */
package app.dashboard

import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ActivitiesCenterUpdater(
    private val v: ActivitiesAndSportsCenterViewModel
) {
    suspend fun update() {
        when (val result = withContext(Dispatchers.IO) {
            v.addOrReplaceExerciseRepository.load()
        }) {
            is Success -> {
                v.activitiesAndSportsCenter = result.data
                v.activitiesLiveData.setValue(ActivitiesState(
                    getActivitiesAndSportsCenter = result.data
                ))
            }

            is Error -> Unit
        }
    }
}
