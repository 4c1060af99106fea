/*
 * Fetches a video by id on the IO dispatcher and publishes it to videoFlow, or publishes a null
 * video with the error flag set when the fetch fails.
 */
package app.classes.viewmodel

import common.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoadVideoStateCoroutine(
    viewModel: VirtualViewModel, id: String,
) {
    val repos = withContext(Dispatchers.IO) {
        viewModel.virtualRepository.fetchVideo(id)
    }

    val apply = when (repos) {
        is Result.Success -> VideoUiState(repos.data, false, 0)
        is Result.Error -> VideoUiState(null, true, 0)
    }
    viewModel.videoFlow.value = apply
}
