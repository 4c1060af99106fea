/*
 * Handles a result coming back from a block dialog and hands the work to the editor view model.
 * Index 0 takes a block name and, by the isEditing flag of the current BlockNameDialogState,
 * launches a rename or a create job in viewModelScope; any other index takes a BlockAction and
 * launches a job applying it to the dialog's block. In both cases the dialog state is replaced
 * right after the launch, without waiting for the job.
 */
package app.workout.ui2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import blocks.BlockAction
import blocks.BlockActionDialogState
import blocks.BlockNameDialogState
import editor.ApplyBlockActionJob
import editor.CreateBlockJob
import editor.RenameBlockJob
import app.workout2.WorkoutEditorViewModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class IndexedFormHandler(
    val viewModel: WorkoutEditorViewModel,
    val dialogState: MutableState<Any?>,
    val index: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // A value that is not a String, or a dialog state of another type, throws
                // ClassCastException here.
                val nameNewBlock = value as String
                // An existing block is renamed, otherwise a new block is created
                if ((dialogState.value as BlockNameDialogState).isEditing) {
                    val blockId = (dialogState.value as BlockNameDialogState).blockId
                    viewModel.viewModelScope.launch(block = RenameBlockJob(viewModel, nameNewBlock, blockId, null))
                } else {
                    viewModel.viewModelScope.launch(block = CreateBlockJob(viewModel, nameNewBlock, null))
                }
                // Runs only after blockId was read, since it overwrites the state that held it.
                dialogState.value = BlockNameDialogState(false)
            }
            else -> {
                val action = value as BlockAction
                val blockId = (dialogState.value as BlockActionDialogState).blockId
                viewModel.viewModelScope.launch(block = ApplyBlockActionJob(viewModel, action, blockId, null))
                dialogState.value = BlockActionDialogState()
            }
        }
    }
}
