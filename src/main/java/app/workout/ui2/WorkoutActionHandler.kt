/*
 * Maps an action number to calls on `WorkoutViewModel`. Most of the work is switching the workout
 * origin between `FROM_BOOKING` and `ASSIGNED`, resetting the dialog, or refreshing. Unlisted
 * types initialize the workout.
 */
package app.workout.ui2

import app.workout4.WorkoutViewModel
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin

class WorkoutActionHandler(
    private val viewModel: WorkoutViewModel,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                viewModel.changeWorkoutOrigin(
                    workoutOrigin = WorkoutMobileOrigin.FROM_BOOKING
                )
            }

            1 -> {
                viewModel.resetDialogState()
            }

            2 -> {
                // For types 2 and 9, `loadWorkouts()` is called before the origin change. Types 0
                // and 5 only change the origin.
                viewModel.loadWorkouts()
                viewModel.changeWorkoutOrigin(
                    workoutOrigin = WorkoutMobileOrigin.FROM_BOOKING
                )
            }

            // Types 3, 4, 6 and 7 all lead to the same refresh, just as types 1 and 8 both reset
            // the dialog.
            3, 4, 6, 7 -> {
                viewModel.refreshWorkout()
            }

            5 -> {
                viewModel.changeWorkoutOrigin(
                    workoutOrigin = WorkoutMobileOrigin.ASSIGNED
                )
            }

            8 -> {
                viewModel.resetDialogState()
            }

            9 -> {
                viewModel.loadWorkouts()
                viewModel.changeWorkoutOrigin(
                    workoutOrigin = WorkoutMobileOrigin.ASSIGNED
                )
            }

            10 -> {
                viewModel.refreshScreenState()
            }

            else -> {
                viewModel.initializeWorkout()
            }
        }
    }
}
