/*
 * Composable body that resolves two texts from string resources for the current selection,
 * computes whether the action is enabled, and builds a ToggleActionHandler and a
 * WorkoutActionHandler2 from the shared states. It then passes them, with the flags and the start
 * and end times, to J. Both handlers read the states when invoked, so a selection set by the
 * toggle is seen by the action handler without rebuilding it.
 */
package app.workout.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.workout.data.WorkoutRepository
import app.workout.model.ItemsListState
import app.workout2.ActionsInWorkout
import app.workout3.WorkoutDetailViewModel
import app.workout4.StateWorkoutUI
import app.workout4.WorkoutViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Body of the workout screen: picks the texts for the current selection, decides whether the
 * action is enabled and wires the toggle and action handlers.
 */
class WorkoutScreenContent(
    private val isEditable: Boolean,
    private val showDeleteAction: Boolean,
    private val showSaveAction: Boolean,
    private val startTime: Long,
    private val endTime: Long,
    private val selectedActionState: MutableState<ActionsInWorkout?>,
    private val listState: State<StateWorkoutUI>,
    private val onRowClick: CoroutineScope,
    private val pendingActionState: MutableState<Any?>,
    private val repository: WorkoutRepository,
    private val workoutDetailViewModel: WorkoutDetailViewModel,
    private val workoutEditor: WorkoutViewModel,
    private val confirmationState: MutableState<Boolean?>,
    private val dialogState: MutableState<Any?>,
    private val superSeriesId: String,
    private val navigationState: MutableState<ItemsListState?>
) : Function2<Composer, Int, Unit> {
    override fun invoke(`$composer`: Composer, `$force`: Int) {
        // The body runs unless the change bits report no change and the composer is skipping. In
        // that case skipToGroupEnd keeps the earlier output instead.
        if (`$force` and 0x0000000b != 0x00000002 || !`$composer`.skipping) {
            // With a selection the title is the save string; without one it is the edit string.
            val title = if (selectedActionState.value != null) {
                tvi.webrtc.OutlinedCode.stringResourceInGroup(`$composer`, -1964124162, R.string.action_save, `$composer`, false)
            } else {
                tvi.webrtc.OutlinedCode.stringResourceInGroup(`$composer`, -1964011167, R.string.edit, `$composer`, false)
            }
            // The second text is cancel during a selection. Otherwise it depends on isEditable,
            // inside its own replaceable group so each branch keeps its own slot.
            val state = if (selectedActionState.value != null) {
                tvi.webrtc.OutlinedCode.stringResourceInGroup(`$composer`, -1963205539, R.string.cancel, `$composer`, false)
            } else {
                `$composer`.startReplaceableGroup(-1963084484)
                val label = if (isEditable) {
                    tvi.webrtc.OutlinedCode.stringResourceInGroup(`$composer`, -1963029676, R.string.desc_edit_workout, `$composer`, false)
                } else {
                    tvi.webrtc.OutlinedCode.stringResourceInGroup(`$composer`, -1962906668, R.string.desc_keep_pace, `$composer`, false)
                }
                `$composer`.endReplaceableGroup()
                label
            }
            val selectedAction = selectedActionState.value
            val items = selectedAction?.items
            // With a selection the action needs selected items; otherwise it needs workout items and the delete action
            val enabled = if (items != null) {
                // For example, a selection with zero items disables the action even when
                // showSaveAction is true.
                if (items.isEmpty()) false else showSaveAction
            } else {
                // size holds whether the list is empty, not a count. For example, three items with
                // showDeleteAction true and showSaveAction false still leave the action disabled.
                val size = listState.value.workoutItems.isEmpty()
                if (size || !showDeleteAction) false else showSaveAction
            }
            val modifier = Modifier.fillMaxWidth(1f)
            // The toggle handler gets pendingActionState and code 2, while the action handler
            // below gets dialogState in its pendingActionState position.
            val toggleHandler = ToggleActionHandler(
                onRowClick, selectedActionState, pendingActionState, repository, 2,
            )
            // isEditable fills the handler's isNewWorkout parameter, so an editable screen with
            // nothing selected loads the detail.
            val actionHandler = WorkoutActionHandler2(
                isEditable, workoutDetailViewModel, workoutEditor,
                selectedActionState, confirmationState, dialogState, superSeriesId, navigationState,
            )
            // The arguments are positional, and the composer and the last three integers are
            // passed as they stand.
            com.bumptech.glide.c_2.J(
                modifier,
                title,
                showSaveAction,
                null,
                toggleHandler,
                state,
                null,
                enabled,
                startTime,
                endTime,
                actionHandler,
                false,
                `$composer`,
                6,
                0,
                2120,
            )
            // Returning here keeps skipToGroupEnd for the skipped case only.
            return
        }
        `$composer`.skipToGroupEnd()
    }
}
