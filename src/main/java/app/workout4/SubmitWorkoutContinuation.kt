/*
 * Builds a UI snapshot from the header state and the current items, converts it to its data form
 * and saves it. It then reloads the workout so local items can take the stored copy.
 */
package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiWrapperKt
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutViewModel.submitWorkout(): common.result.Result<Unit> {
    val headerUi = screenState

    val workoutUi = WorkoutUiData(
        name = headerUi.name,
        description = headerUi.description,
        urlImage = headerUi.urlImage,
        isFavorite = screenState.isFavorite,
        details = ArrayList(workoutItems)
    )
    val workoutUiDto = WorkoutUiWrapperKt.toWorkoutData(workoutUi)

    val result = workoutRepository.saveWorkout(workoutId, workoutUiDto)

    val response = withContext(Dispatchers.IO) { workoutRepository.fetchWorkout(workoutId) }
    // Items are replaced only when both the save and the reload succeed. Otherwise workoutItems
    // stays as it was, and the caller still gets the save result.
    if (result is Success && response is Success) {
        workoutItems = response.data.details
    }

    return result
}
