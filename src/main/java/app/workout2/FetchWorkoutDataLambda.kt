package app.workout2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches the workout resume on the IO dispatcher. */
internal suspend fun PreviewSelfAssignedViewModel.fetchWorkoutData() = withContext(Dispatchers.IO) {
    // Returns the fetcher's Result as is; callers branch on Success and Error.
    workoutResumeRepository.fetchWorkoutResume()
}
