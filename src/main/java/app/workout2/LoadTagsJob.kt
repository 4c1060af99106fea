package app.workout2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Replaces exercises with the search result for query and page, then persists.
 */
internal suspend fun WorkoutEditorViewModel.loadTagsJob(
    query: String,
    page: Int,
) {
    exercises = withContext(Dispatchers.IO) {
         query.searchExercisesCoroutine(page)
    }
    saveWorkoutLocally(false, false)
}
