package app.workout.exercise

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestinationData
import com.zalnerix.workout.activities.SeeWorkoutActivity
import injection.ParameterArrays

/** Builds the destination parameters of [SeeWorkoutActivity]. */
class SeeWorkoutDestinationProvider(
    val activity: SeeWorkoutActivity
) : Function0<Any?> {
    /**
     * The destination code from args is mapped through WorkoutDestination.getType, and
     * isEditAvailable decides whether scanning is offered.
     */
    override fun invoke(): Any? = ParameterArrays.createFromArray(
        arrayOf<Any?>(
            WorkoutDestinationData(
                destination = WorkoutDestination.getType(activity.args.destination),
                workoutId = activity.args.workoutId,
                shouldScan = activity.args.isEditAvailable
            )
        )
    )
}
