package app.workout2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import common.result.Success

/**
 * Sends the program update on the IO dispatcher. Only a Success shows the success modal, and any
 * other response shows the not-exist modal. Both states keep the current program name.
 */
internal suspend fun notifyProgramUpdate(viewModel: ZenvoDexViewModel, program: String) {
    val response = withContext(Dispatchers.IO) {
        viewModel.programsRepository.notifyProgramUpdateSuspend(program)
    }
    if (response is Success) {
        viewModel.uiState.value = AssignProgramState(
            programName = viewModel.program,
            showSuccessModal = true
        )
    } else {
        viewModel.uiState.value = AssignProgramState(
            programName = viewModel.program,
            showNotExistModal = true
        )
    }
}
