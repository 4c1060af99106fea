/*
 * Decides whether a program workout is enabled and whether it may be edited, then hands the item
 * and both flags to onSelect.
 */
package app.program.screen

import androidx.compose.runtime.State
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import zenvodex.BaseZenvoDexViewModel
import zenvodex.ZenvoDexUiState

class WorkoutInProgressHandler(
    private val onSelect: (WorkoutItemInProgram.WorkoutInProgram, Boolean, Boolean) -> Unit,
    private val viewModel: BaseZenvoDexViewModel,
    private val uiState: State<ZenvoDexUiState>
) : (WorkoutItemInProgram.WorkoutInProgram) -> Unit {
    override fun invoke(item: WorkoutItemInProgram.WorkoutInProgram) {
        val isEnabled = viewModel.isWorkoutEnabled(item)
        val idStaff = uiState.value.program?.idStaff
        // Editing is allowed by default. Only a program with an idStaff and a stored custom member
        // permission can turn it off. For example, an idStaff with canEditAssignedTrainingPlan
        // false gives canEdit false.
        var canEdit = true
        if (idStaff != null) {
            val permission = viewModel.permissionRepository.getCustomMemberPermission()
            if (permission != null) {
                canEdit = permission.canEditAssignedTrainingPlan
            }
        }
        onSelect(item, isEnabled, canEdit)
    }
}
