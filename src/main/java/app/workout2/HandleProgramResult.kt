package app.workout2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Asks the training repository on the IO dispatcher whether a previous training exists, then turns
 * the answer into a modal, a dialog or a new program fetch.
 */
internal suspend fun handleProgramResult(viewModel: ZenvoDexViewModel) {
    val result = withContext(Dispatchers.IO) {
        viewModel.trainingRepository.hasPreviousTraining()
    }
    // Statuses 0 and 2 open a modal; any other status fetches the program again
    when (result.ordinal) {
        // Branches on the ordinal, so reordering the result's enum constants changes which branch
        // runs.
        0 -> {
            viewModel.uiState.value = AssignProgramState(
                programName = viewModel.program,
                showNotExistModal = true
            )
        }
        2 -> {
            viewModel.uiState.value = AssignProgramState(
                programName = viewModel.program,
                showAssignDialog = true
            )
        }
        else -> viewModel.onFetchProgram()
    }
}
