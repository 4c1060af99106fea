package app.workout2

import app.workout.ui.ItemEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class LoadListCoroutine(
    private val presenter: WorkoutEditorViewModel,
    private val request: ItemEvent,
    private val index: Int
) {
    suspend operator fun invoke() {
        // Exercises are fetched on Dispatchers.IO, then saved locally with both flags
        // false.
        presenter.exercises = withContext(Dispatchers.IO) {
            FetchWorkoutsSuspend(presenter, request, index)()
        }
        presenter.saveWorkoutLocally(false, false)
    }
}
