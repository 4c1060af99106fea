package app.classes.viewmodel

import common.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoadPageStateCoroutine(
    viewModel: VirtualViewModel,
    index: Int,
) {
    // The page request runs on the IO dispatcher so the caller's thread is not blocked.
    val result = withContext(Dispatchers.IO) {
        viewModel.virtualRepository.getPage(index)
    }

    // On success loading is cleared and the button enabled; on error the first flag is set to true
    // and the button disabled.
    when (result) {
        is Result.Success -> {
            viewModel.uiStateFlow.value = Pair(
                first = false,
                second = ValidationUiState(error = false, enabledButton = true)
            )
        }

        is Result.Error -> {
            viewModel.uiStateFlow.value = Pair(
                first = true,
                second = ValidationUiState(error = true, enabledButton = false)
            )
        }
    }
}
