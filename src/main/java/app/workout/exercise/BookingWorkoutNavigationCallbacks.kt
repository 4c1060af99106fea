package app.workout.exercise

import android.content.Intent
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
import com.zalnerix.workout.activities.BookingWorkoutActivity
import com.zalnerix.workout.activities.ReorderableSuperSerieActivity
import com.zalnerix.workout.activities.ReorderableWorkoutActivity

/** Navigation callbacks of [BookingWorkoutActivity], selected by [caseIndex]. */
class BookingWorkoutNavigationCallbacks(
    val activity: BookingWorkoutActivity,
    val caseIndex: Int
) : Function1<Any?, Unit> {
    /**
     * p1 is a nullable exercise, a WorkoutDataDto or a super serie item depending on caseIndex; a
     * wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?) = when (caseIndex) {
        0 -> {
            // The selection is stored for the picker result; when it is null the picker opens with
            // no type extra. A super serie left from an earlier pick is cleared, so the result
            // applies to the workout itself.
            activity.selectedExercise = p1 as WorkoutExerciseItem?
            activity.selectedSuperSerie = null
            val intentRoutine = Intent(activity, AddOrReplaceWorkoutExercisesActivity::class.java).apply {
                activity.selectedExercise?.let { putExtra("REPLACE_EXERCISE_WITH_TYPE", it.typeWorkout) }
            }
            activity.exerciseLauncher.launch(intentRoutine)
        }
        1 -> {
            val intentExercise = Intent(activity, ReorderableWorkoutActivity::class.java).apply {
                putExtra("WORKOUT_SCREEN", p1 as WorkoutDataDto)
            }
            // Each destination has its own launcher, so results come back to the matching handler.
            activity.videoLauncher.launch(intentExercise)
        }
        else -> {
            val intent = Intent(activity, ReorderableSuperSerieActivity::class.java).apply {
                putExtra("SUPER_SERIE_ORDERED", p1 as WorkoutSuperSerieItem)
            }
            activity.photoLauncher.launch(intent)
        }
    }
}
