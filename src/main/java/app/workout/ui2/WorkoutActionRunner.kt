/*
 * Maps an integer code to one or two WorkoutEditorViewModel calls as a no-argument function, and
 * any code outside 0 to 6 pushes the form state.
 */
package app.workout.ui2

import app.workout2.WorkoutEditorViewModel
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin

/**
 * Runs one of the workout editor actions, chosen by [actionType].
 */
class WorkoutActionRunner(
    private val workoutPresenter: WorkoutEditorViewModel,
    private val actionType: Int
) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            // Code 0 calls resetWorkout before loadWorkoutDetail.
            0 -> {
                workoutPresenter.resetWorkout()
                workoutPresenter.loadWorkoutDetail()
            }
            1 -> workoutPresenter.loadWorkout()
            2 -> workoutPresenter.syncWorkout()
            3 -> workoutPresenter.saveWorkout()
            4 -> workoutPresenter.importWorkout(WorkoutMobileOrigin.CREATED)
            // Codes 3 and 5 both save.
            5 -> workoutPresenter.saveWorkout()
            // Code 6 shows the default state first, then runs the same CREATED import as code 4.
            6 -> {
                workoutPresenter.showDefaultState()
                workoutPresenter.importWorkout(WorkoutMobileOrigin.CREATED)
            }
            else -> workoutPresenter.pushFormState()
        }
    }
}
