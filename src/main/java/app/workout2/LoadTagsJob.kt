/*
 * Runs a SearchExercisesCoroutine with the query and page on the IO dispatcher, stores its result
 * as the editor's exercises, then saves the workout locally.
 */
package app.workout2

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutEditorViewModel.loadTagsJob(
    query: String,
    page: Int,
) {
    // The cast presents the SearchExercisesCoroutine instance as the suspend block withContext
    // expects.
    @Suppress("UNCHECKED_CAST")
    exercises = withContext(
        Dispatchers.IO,
        SearchExercisesCoroutine(this, query, page, null) as suspend CoroutineScope.() -> List<WorkoutItem>
    )
    saveWorkoutLocally(false, false)
}
