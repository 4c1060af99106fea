package app.workout.exercise

import android.content.Intent
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
import com.zalnerix.workout.activities.ReorderableSuperSerieActivity
import com.zalnerix.workout.activities.ReorderableWorkoutActivity
import com.zalnerix.workout.activities.SaveWorkoutSessionActivity
import com.zalnerix.workout.activities.SeeWorkoutActivity

/** Navigation callbacks of [SeeWorkoutActivity], selected by [caseIndex]. */
class SeeWorkoutNavigationCallbacks(
    val activity: SeeWorkoutActivity,
    val caseIndex: Int
) : Function1<Any?, Unit> {
    /**
     * The type of p1 depends on caseIndex: a nullable exercise, a workout id String, a
     * WorkoutDataDto or a super serie item; a wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?) = when (caseIndex) {
        0 -> {
            // The selection is kept on the activity so the exercise launcher's result can use it;
            // a null selection opens the picker with no type extra. A super serie left from an
            // earlier pick is cleared, so the result applies to the workout itself.
            activity.selectedExercise = p1 as WorkoutExerciseItem?
            activity.selectedSuperSerie = null
            val intentRoutine =
                Intent(activity, AddOrReplaceWorkoutExercisesActivity::class.java).apply {
                    activity.selectedExercise?.let {
                        putExtra("REPLACE_EXERCISE_WITH_TYPE", it.typeWorkout)
                    }
                }
            activity.exerciseLauncher.launch(intentRoutine)
        }
        1 -> {
            val intentExercise = Intent(activity, SaveWorkoutSessionActivity::class.java).apply {
                // The id goes under "workoutId", the key SaveWorkoutSessionCallbacks reads first.
                putExtra("workoutId", p1 as String)
            }
            activity.videoLauncher.launch(intentExercise)
        }
        2 -> {
            val intent = Intent(activity, ReorderableWorkoutActivity::class.java).apply {
                putExtra("WORKOUT_SCREEN", p1 as WorkoutDataDto)
            }
            // Each destination has its own launcher, so results come back to the matching handler.
            activity.photoLauncher.launch(intent)
        }
        else -> {
            val intent = Intent(activity, ReorderableSuperSerieActivity::class.java).apply {
                putExtra("SUPER_SERIE_ORDERED", p1 as WorkoutSuperSerieItem)
            }
            activity.documentLauncher.launch(intent)
        }
    }
}
