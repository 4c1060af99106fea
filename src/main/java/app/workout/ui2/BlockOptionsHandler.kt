/*
 * Handles an action picked from the block options sheet. It launches the repository's `c()` call
 * in [scope], then reads the selected block from [menuState] and either opens its order detail or
 * fills [dialogState]. Index 0 and every other index run the same steps.
 */
package app.workout.ui2

import M.d2_2
import androidx.compose.runtime.MutableState
import app.workout.model.ActionType
import app.workout.model.ElementsToSheetModalOptions.BlockOptionsMenu
import app.workout.model.WorkoutItemState
import app.workout.ui.LoadingState
import app.workout4.WorkoutViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs the sheet state's suspend call and handles the action picked for the selected block.
 */
class BlockOptionsHandler(
    private val scope: CoroutineScope,
    private val viewModel: WorkoutViewModel,
    private val repository: d2_2,
    private val menuState: MutableState<WorkoutItemState>,
    private val dialogState: MutableState<LoadingState>,
    private val index: Int
) : (ActionType) -> Unit {

    override fun invoke(action: ActionType) {
        when (index){

            0 -> {
                // The launch does not wait, so the action below runs while `c()` may still be
                // pending.
                scope.launch {
                    repository.c()
                }

                // Throws ClassCastException if [menuState] holds any state other than
                // BlockOptionsMenu.
                val block = (menuState.value as BlockOptionsMenu).block
                when (action) {
                    ActionType.BLOCK_DETAILS -> viewModel.openOrderDetail(block.order)

                    // Only DIALOG_LOADING fills the dialog state, with the block's order as id and
                    // both flags set to true. Other actions do nothing beyond the launched call.
                    ActionType.DIALOG_LOADING -> dialogState.value = LoadingState(
                        id = block.order,
                        name = block.name,
                        color = true,
                        block = true
                    )

                    else -> {}
                }
            }

            else -> {
                scope.launch {
                    repository.c()
                }

                val block = (menuState.value as BlockOptionsMenu).block
                when (action) {
                    ActionType.BLOCK_DETAILS -> viewModel.openOrderDetail(block.order)

                    ActionType.DIALOG_LOADING -> dialogState.value = LoadingState(
                        id = block.order,
                        name = block.name,
                        color = true,
                        block = true
                    )

                    else -> {}
                }
            }
        }
    }

}
