/*
 * Opens the follow-up screens of CreateWorkoutActivity from single-argument callbacks, with the id
 * choosing the target. The targets are adding or replacing exercises, saving a session, reordering
 * the workout, and reordering a super serie. Each branch casts its argument, puts it in the intent
 * and starts a different launcher of the activity. Only id 0 also changes the activity's
 * selection.
 */
package app.workout.exercise

import android.content.Intent
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
import com.zalnerix.workout.activities.CreateWorkoutActivity
import com.zalnerix.workout.activities.ReorderableSuperSerieActivity
import com.zalnerix.workout.activities.ReorderableWorkoutActivity
import com.zalnerix.workout.activities.SaveWorkoutSessionActivity
import kotlin.jvm.internal.Lambda

// Single-argument callbacks of CreateWorkoutActivity that open the follow-up screens.
class CreateWorkoutNavigation(
    val activity: CreateWorkoutActivity,
    val id: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val unit = Unit
        when (id) {
            0 -> {
                // Stored first so the result handler knows which exercise to replace; null means
                // adding. A super serie left from an earlier pick is cleared, so the result
                // applies to the workout itself.
                activity.selectedExercise = o as WorkoutExerciseItem?
                activity.selectedSuperSerie = null
                val intent = Intent(activity, AddOrReplaceWorkoutExercisesActivity::class.java)
                // Reads back the value just stored; a null selection sends no replace type.
                val selected = activity.selectedExercise
                if (selected != null) {
                    intent.putExtra("REPLACE_EXERCISE_WITH_TYPE", selected.typeWorkout)
                }
                activity.exerciseLauncher.launch(intent)
                return unit
            }
            1 -> {
                // The cast fails on null or a non-String. The id goes out under the workoutId key
                // through the video launcher.
                val workoutId = o as String
                val intent = Intent(activity, SaveWorkoutSessionActivity::class.java)
                intent.putExtra("workoutId", workoutId)
                activity.videoLauncher.launch(intent)
                return unit
            }
            2 -> {
                // The whole workout goes out under WORKOUT_SCREEN through the photo launcher.
                val workout = o as WorkoutDataDto
                val intent = Intent(activity, ReorderableWorkoutActivity::class.java)
                intent.putExtra("WORKOUT_SCREEN", workout)
                activity.photoLauncher.launch(intent)
                return unit
            }
            else -> {
                // Any id other than 0, 1 and 2 opens super serie reordering, and the super serie
                // must be non-null.
                val superSerie = o as WorkoutSuperSerieItem
                val intent = Intent(activity, ReorderableSuperSerieActivity::class.java)
                intent.putExtra("SUPER_SERIE_ORDERED", superSerie)
                activity.documentLauncher.launch(intent)
                return unit
            }
        }
    }
}
