/*
 * Routes a click by selection state. With no active ActionsInWorkout it calls onExerciseSelected
 * with the exercise, its parent workout item and the edit flag. Otherwise it passes only the
 * parent workout item to the other callback.
 */
package app.settings

import app.workout2.ActionsInWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem

/** Without an active selection the exercise is opened, otherwise the workout item is passed on. */
class WorkoutItemClickAction(
    private val `$actionSelection`: ActionsInWorkout?,
    private val `$onExerciseSelected`: (WorkoutExerciseItem, WorkoutItem?, Boolean) -> Unit,
    private val `$item`: WorkoutExerciseItem,
    private val `$workoutItem`: WorkoutItem?,
    private val `$isEditAvailable`: Boolean,
    private val `$onWorkoutItemClick`: (WorkoutItem?) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        if (`$actionSelection` == null) {
            `$onExerciseSelected`(
                `$item`,
                `$workoutItem`,
                `$isEditAvailable`
            )
        } else {
            // The exercise itself is not passed in this branch, so this handler only sees the
            // parent item.
            `$onWorkoutItemClick`(`$workoutItem`)
        }
    }
}
