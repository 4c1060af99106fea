/*
 * Shows a loading toolbar, saves the result on the IO dispatcher, and then either reloads the
 * current workout and notifies, or shows an error when the save fails.
 */
package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadWorkoutCallback(viewModel: WorkoutViewModel, onResultCallback: (() -> Unit)?) {
    viewModel.toolbarState.value = StateWorkoutUI(loading = true)
    // If the save fails, the items are left untouched and onResultCallback is not called.
    when (withContext(Dispatchers.IO) { saveResult(viewModel) }) {
        is Result.Success<*> -> {
            // A failed reload is ignored: onWorkoutChanged and the callback still run, and the
            // items keep their old values.
            when (val response1 = withContext(Dispatchers.IO) { getCurrentWorkout(viewModel) }) {
                is Result.Success<*> -> {
                    // The cast throws ClassCastException if the success data is anything other
                    // than WorkoutUiData.
                    val workout = response1.data as WorkoutUiData
                    viewModel.setWorkoutItems(workout.details)
                }

                else -> {}
            }
            viewModel.onWorkoutChanged()
            onResultCallback?.invoke()
        }

        else -> {
            viewModel.toolbarState.value = StateWorkoutUI(responseError = true)
        }
    }
}
