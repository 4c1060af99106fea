/*
 * Sends a tapped program item to a callback by its kind: WorkoutInProgram items go to
 * onWorkoutInProgramClick and every other kind goes to onOtherItemClick. Because it is a
 * Function1, it can be passed as a plain click lambda.
 */
package workout.program.ui

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram

class WorkoutItemClickHandler(
    private val onOtherItemClick: (item: WorkoutItemInProgram) -> Unit,
    private val onWorkoutInProgramClick: (item: WorkoutItemInProgram) -> Unit,
) : Function1<WorkoutItemInProgram, Unit> {

    override fun invoke(item: WorkoutItemInProgram) = when (item) {
        is WorkoutItemInProgram.WorkoutInProgram -> onWorkoutInProgramClick(item)
        else -> onOtherItemClick(item)
    }

}
