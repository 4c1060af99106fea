/*
 * Shares one click handler between two sets of constructor arguments. Each constructor stores its
 * values in the generic owner, argument and state fields, and each variant casts them back to the
 * types it needs. A mismatched payload or stored value throws ClassCastException.
 */
package app.program.screen

import M.d2_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.workout.navigation.WorkoutExerciseMapper
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import app.workout.model.ActionType
import com.zalnerix.workout.utils.ElementsToSheetModalOptions
import app.workout.model.ProgramEditableEventData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import zenvodex.BaseZenvoDexViewModel
import zenvodex.ZenvoDexUiState

// Variant 0 opens a workout of the program, variant 1 handles an exercise option from the bottom sheet.
class WorkoutItemClickHandler private constructor(
    private val variant: Int,
    private val owner: Any?,
    private val callback: (Any?) -> Unit,
    private val argument: Any?,
    private val state: State<*>
) : (Any?) -> Unit {

    /**
     * Builds variant 1. The owner is the coroutine scope, the argument holds sheetState, and the
     * state is the options holder.
     */
    constructor(
        scope: CoroutineScope,
        callback: (Any?) -> Unit,
        sheetState: d2_2,
        optionsState: MutableState<*>
    ) : this(1, scope, callback, sheetState, optionsState)

    /**
     * Builds variant 0. The owner is the view model and the argument is the program id.
     */
    constructor(
        callback: (Any?) -> Unit,
        viewModel: BaseZenvoDexViewModel,
        programId: String,
        uiState: State<*>
    ) : this(0, viewModel, callback, programId, uiState)

    override fun invoke(payload: Any?) {
        when (variant) {
            0 -> {
                val item = payload as WorkoutItemInProgram
                val details = item.toProgramDetailsItemDto()
                val viewModel = owner as BaseZenvoDexViewModel
                val isEnabled = viewModel.isWorkoutEnabled(item)
                val idStaff = (state.value as ZenvoDexUiState).program?.idStaff
                // Same edit rule as WorkoutInProgressHandler: editing stays allowed unless the
                // program has an idStaff and a permission record forbids it.
                var canEdit = true
                if (idStaff != null) {
                    val permission = viewModel.permissionRepository.getCustomMemberPermission()
                    if (permission != null) {
                        canEdit = permission.canEditAssignedTrainingPlan
                    }
                }
                // Bundles the program id, edit flag, converted details and enabled flag into one
                // ProgramEditableEventData for the callback.
                callback(ProgramEditableEventData(argument as String, canEdit, details, isEnabled))
            }
            else -> {
                // The payload must be an ActionType, or this cast throws.
                payload as ActionType
                val sheetState = argument as d2_2
                (owner as CoroutineScope).launch {
                    sheetState.c()
                }
                // launch only starts the sheet call, so the callback below runs without waiting
                // for it. The options state must hold an ExerciseOptionsMenu, or the cast throws.
                val options = state.value as ElementsToSheetModalOptions.ExerciseOptionsMenu
                callback(WorkoutExerciseMapper.toExerciseDetailUiModel(options.exercise))
            }
        }
    }
}
