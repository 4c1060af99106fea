package app.workout2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutEditorViewModel.storeWorkoutsCoroutine(index: Int) {
    // exercises is replaced before the save, so the save writes the recomputed list.
    exercises = withContext(Dispatchers.Default) {
        this@app.workout2.ComputeSerieResult(index)
    }
    saveWorkoutLocally(showProgress = false, isExiting = false)
}
