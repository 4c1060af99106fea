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

    // On success loading is cleared and the video marked validated; on error the first flag is set
    // to true with the error flag, and the video stays unvalidated.
    when (result) {
        is Result.Success -> {
            viewModel.uiStateFlow.value = Pair(
                first = false,
                second = ValidationUiState(false, true, 0)
            )
        }

        is Result.Error -> {
            viewModel.uiStateFlow.value = Pair(
                first = true,
                second = ValidationUiState(true, false, 0)
            )
        }
    }
}
