/*
 * Opens the workout preview for a workout picked inside a program by building a route from
 * CenterSelectionViewModel's destination and navigating to it.
 */
package app.workout.navigation

import app.compose.navigation.ListItemState
import app.workout.ui2.PreviewSelfAssignedWorkoutData
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram

class ProgramSelectionCallback(
    private val navigator: ListItemState,
) : (WorkoutItemInProgram.WorkoutInProgram, String) -> Unit {

    override fun invoke(workout: WorkoutItemInProgram.WorkoutInProgram, programId: String) {
        // The route carries one PreviewSelfAssignedWorkoutData made from the workout's id and the
        // program id, with both flags false.
        navigator.navigate(
            CenterSelectionViewModel.destination.createRoute(
                arrayOf(
                    PreviewSelfAssignedWorkoutData(
                        workout.idWorkout,
                        false,
                        programId,
                        false,
                        2,
                    )
                )
            )
        )
    }
}
