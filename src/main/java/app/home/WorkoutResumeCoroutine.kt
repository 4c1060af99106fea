/*
 * Loads the member's workout resume on the IO dispatcher and turns the outcome into one navigation
 * call: a resume opens ROUTINE with its data, otherwise the center permission picks SELF_TRAINING
 * or NOTHING.
 */
package app.home

import common.result.Error
import common.result.Success
import com.zalnerix.common.entities.api.home.WorkoutResumeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun workoutResumeCoroutine(
    navigate: (action: WorkoutNavAction, model: WorkoutResumeData?) -> Unit,
    viewModel: MainViewModel
) {
    val result = withContext(Dispatchers.IO) {
        viewModel.workoutResumeRepository.fetchWorkoutResume()
    }
    when (result) {
        is Success -> {
            navigate(WorkoutNavAction.ROUTINE, result.data as WorkoutResumeData)
        }
        is Error -> {
            // Only reached when the fetch fails, so both branches pass null as the model.
            if (viewModel.settingsRepository.getCenterSettingAndPermission().centerPermission.canMemberAssignWorkout) {
                navigate(WorkoutNavAction.SELF_TRAINING, null)
            } else {
                navigate(WorkoutNavAction.NOTHING, null)
            }
        }
    }
}
