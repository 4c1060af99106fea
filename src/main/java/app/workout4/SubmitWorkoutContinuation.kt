package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import com.zalnerix.common.entities.uimodel.workout.workoutlist.toWorkoutData
import common.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the current workout, then reloads details so local items match the server; a failed reload
 * keeps the current items.
 */
internal suspend fun WorkoutViewModel.submitWorkout(): Result<Unit> {
    val headerUi = stateWorkout

    val workoutUi = WorkoutUiData(
        name = headerUi.name,
        description = headerUi.description,
        image = headerUi.urlImage,
        isFavorite = stateWorkout.isFavorite,
        details = workoutItems.toMutableList()
    )
    val workoutUiDto = workoutUi.toWorkoutData()

    val result = workoutRepository.saveWorkout(workoutId, workoutUiDto)

    val response = withContext(Dispatchers.IO) { fetchWorkoutDetails() }
    if (response is Result.Success) {
        setWorkoutItems(response.data.details)
    }

    // Reports the save result, not the reload result.
    return result
}
