package app.compose.lambda

import android.content.Intent
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.workout.activities.BookingWorkoutActivity
import com.zalnerix.workout.activities.DetailExerciseEditableActivity

/**
 * Written for app.workout.exercise.BookingWorkoutLambda: the first commit names it and holds no file
 * for it. An R8-merged activity callback; [kind] selects the body, [target] is the activity.
 * Kind 17: the booked workout's exercise detail (exercise, its super serie or null), opened like
 * CreateWorkoutActions does for a created workout; its result comes back to
 * BookingWorkoutResultCallback case 1 through superSerieLauncher.
 */
class ActivityCallback(private val kind: Int, private val target: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            else -> {
                val activity = target as BookingWorkoutActivity
                val exercise = p1 as WorkoutExerciseItem
                val superSerie = p2 as WorkoutSuperSerieItem?
                val intent = Intent(activity, DetailExerciseEditableActivity::class.java)
                intent.putExtra("EXERCISE_SELECTED_KEY", exercise)
                intent.putExtra("WORKOUT_ORIGIN_ID_KEY", WorkoutMobileOrigin.FROM_BOOKING.id)
                intent.putExtra("IS_CREATE_ACTION_KEY", false)
                // Stored before launch so the result can be placed in the right super serie.
                activity.selectedExercise = exercise
                activity.selectedSuperSerie = superSerie
                activity.superSerieLauncher.launch(intent)
            }
        }
        return Unit
    }
}
