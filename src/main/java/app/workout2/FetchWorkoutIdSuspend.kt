/*
 * Shows loading, runs FetchCoroutine on the IO dispatcher, and then emits either the fetched title
 * with running set or an error state.
 */
package app.workout2

import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutDetailViewModel3.FetchWorkoutIdSuspend() {
    emitState(isLoading = true)
    when (val result = withContext(Dispatchers.IO) {
        FetchCoroutine()
    }) {
        is Success -> {
            workoutTitle = result.data.value
            emitState(isLoading = false, title = workoutTitle, isRunning = true)
        }
        is Error -> emitState(isLoading = false, isError = true)
    }

}
