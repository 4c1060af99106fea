/*
 * Reloads the current exercise's series from the machines repository and merges them into the view
 * model's current exercise. It reports progress through qrStateFlow: a sending state first, then
 * an updated or an error state.
 */
package app.workout2

import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateExerciseCoroutine(
    private val viewModel: WorkoutExerciseViewModel,
    private val completed: Boolean,
) {
    suspend operator fun invoke() {
        viewModel.qrStateFlow.value = WorkoutIntegrationState2(
            sendingRequest = true
        )
        // Only the repository call runs on Dispatchers.IO.
        val result = withContext(Dispatchers.IO) {
            viewModel.machinesRepository.loadExerciseSeries(
                workoutOrigin = viewModel.workoutOrigin,
                idExercise = viewModel.currentExercise.idExercise,
            )
        }
        when (result) {
            is Success -> {
                // Series from every returned item are joined, so items with 3 and 2 series give
                // the exercise 5.
                val series = result.data.flatMap { it.series }
                // Only the first item supplies rest time, platform id and staff notes. An empty
                // list or a null field keeps the current value.
                val workoutItem = result.data.firstOrNull()

                viewModel.currentExercise = viewModel.currentExercise.copy(
                    restTime = (workoutItem ?: viewModel.currentExercise).restTime,
                    idWorkoutPlatform = workoutItem?.idWorkoutPlatform
                        ?: viewModel.currentExercise.idWorkoutPlatform,
                    observationStaff = workoutItem?.observationStaff
                        ?: viewModel.currentExercise.observationStaff,
                    state = if (completed) StateExercise.COMPLETED else StateExercise.PENDING,
                    series = series,
                )
                // Runs after currentExercise has been replaced and before the updated state is
                // published.
                viewModel.checkMachineStatus()

                viewModel.qrStateFlow.value = WorkoutIntegrationState2(
                    exerciseUpdated = true
                )
            }

            is Error -> {
                viewModel.qrStateFlow.value = WorkoutIntegrationState2(
                    isError = true,
                    exerciseUpdated = false,
                    sendingRequest = false,
                )
            }
        }
    }
}
