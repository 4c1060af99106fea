/*
 * Loads filtered polls on the IO dispatcher, appends them to viewModel.polls and publishes the
 * list's first element as the next poll; an empty result or a failure publishes null.
 */
package app.home

import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchPollListCoroutine(
    viewModel: PollsViewModel
) {
    val result = withContext(Dispatchers.IO) {
        viewModel.pollsRepository.getFilteredPolls()
    }
    when (result) {
        is Success -> {
            if (result.data.isNotEmpty()) {
                viewModel.polls.addAll(result.data)
                // Index 0 is an older poll if polls already held items before this append.
                viewModel.nextPollEvent.value = viewModel.polls[0]
            } else {
                viewModel.nextPollEvent.value = null
            }
        }

        is Error -> viewModel.nextPollEvent.value = null
    }
}
