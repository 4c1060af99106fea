/*
 * Restores a cached workout on the IO dispatcher if one exists, copying its name and exercises
 * into the view model and marking a session active. Otherwise it builds a fresh title and keeps
 * the exercises already held. Either way, the form state is replaced with the resulting items and
 * name.
 */
package app.workout2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutDetailLoad(scope: CoroutineScope, viewModel: WorkoutEditorViewModel) {
    val workoutTemplate = withContext(Dispatchers.IO) { app.workout2.LoadCachedWorkoutSuspend() }
    if (workoutTemplate != null) {
        viewModel.workoutName = workoutTemplate.name
        viewModel.exercises = workoutTemplate.details

        // This branch marks an active session and passes the restored items and name into the
        // state.
        viewModel.formState.value = CreateNewWorkoutState(
            workoutItems = viewModel.exercises,
            name = viewModel.workoutName,
            currentSessionActive = true
        )
    } else {
        // The exercise list is left unchanged in this branch, and no active session is flagged.
        viewModel.workoutName = viewModel.buildWorkoutTitle()


        viewModel.formState.value = CreateNewWorkoutState(
            workoutItems = viewModel.exercises,
            name = viewModel.workoutName
        )
    }
}
