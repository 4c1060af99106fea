/*
 * Starts SeeWorkoutActivity for a workout in a program, passing the workout id and the
 * WORKOUT_WITHOUT_LOCAL_SAVEABLE destination id as extras.
 */
package app.workout.navigation

import android.content.Context
import android.content.Intent
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination
import com.zalnerix.workout.activities.SeeWorkoutActivity

class StartWorkoutAction(
    private val context: Context,
) : (WorkoutItemInProgram.WorkoutInProgram, Boolean, Boolean) -> Unit {

    override fun invoke(workout: WorkoutItemInProgram.WorkoutInProgram, isPrimary: Boolean, isAttention: Boolean) {
        val intent = Intent(context, SeeWorkoutActivity::class.java).apply {
            putExtra("workoutId", workout.idWorkout)
            putExtra("destination", WorkoutDestination.WORKOUT_WITHOUT_LOCAL_SAVEABLE.id)
            // The first boolean argument is sent under isActiveEvent and the second under
            // isEditAvailable, so the receiving activity reads them by these keys.
            putExtra("isActiveEvent", isPrimary)
            putExtra("isEditAvailable", isAttention)
        }
        context.startActivity(intent)
    }
}
