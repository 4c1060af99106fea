/*
 * Fetches the workout for the view model's id and publishes it to the view model's screen state,
 * item list and toolbar state; any result other than Success shows the error screen instead.
 */
package app.workout4

import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadWorkoutDetails(viewModel: WorkoutViewModel) {
    // Only the repository call runs on the IO dispatcher; the state updates below run back on the
    // caller's context.
    val result = withContext(Dispatchers.IO) {
        viewModel.workoutRepository.getWorkoutById(viewModel.workoutId)
    }

    if (result is Success) {
        val data = result.data

        val basicData = BasicDataWorkout(
            workoutName = data.name,
            workoutId = viewModel.workoutId,
            workoutDescription = data.description,
            workoutImageUrl = data.urlImage,
            isFavorite = data.isFavorite,
            trainerId = data.idStaff
        )
        viewModel.screenState = basicData
        viewModel.setWorkoutItems(data.details)

        // Built after screenState and the items are set, because its caches read those values
        // back.
        viewModel.toolbarState.value = StateWorkoutUI(
            cacheToolbar = viewModel.screenState,
            cacheItems = viewModel.workoutItems,
            cacheIsFavorite = viewModel.screenState.isFavorite,
            canEditAssigned = viewModel.canEditAssignedPlan()
        )
    } else {
        viewModel.toolbarState.value = StateWorkoutUI(
            showErrorScreen = true,
        )
    }
}
