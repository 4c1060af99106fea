/*
 * Builds the Koin parameters for SeeWorkoutActivity: a single WorkoutDestinationData whose
 * destination, workout id and edit flag come from the activity's navigation arguments.
 */
package app.workout.exercise

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestinationData
import com.zalnerix.workout.activities.SeeWorkoutActivity
import org.koin.core.parameter.parametersOf

/** Builds the destination parameters of [SeeWorkoutActivity]. */
class SeeWorkoutDestinationProvider(
    val activity: SeeWorkoutActivity
) : Function0<Any?> {
    /**
     * The args are read again on each call, and the raw destination value is mapped through
     * WorkoutDestination.getType.
     */
    override fun invoke(): Any? = parametersOf(
        *arrayOf<Any?>(
            WorkoutDestinationData(
                destination = WorkoutDestination.getType(activity.args.destination),
                idWorkout = activity.args.workoutId,
                isEditAvailable = activity.args.isEditAvailable
            )
        )
    )
}
