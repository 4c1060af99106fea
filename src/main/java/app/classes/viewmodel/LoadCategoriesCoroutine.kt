/*
 * Fetches the default repository data on the IO dispatcher, then either publishes the first
 * entry's categories to the view model or shows the error's message.
 */
package app.classes.viewmodel

import common.result.Error
import common.result.Success
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Runs [LoadCategoriesCoroutine] in the view model's scope (VideoListViewModel.loadContent). */
fun launchLoadCategories(viewModel: VideoListViewModel) {
    viewModel.viewModelScope.launch { LoadCategoriesCoroutine(viewModel) }
}

internal suspend fun LoadCategoriesCoroutine(viewModel: VideoListViewModel) {
    val repos = withContext(Dispatchers.IO) {
        viewModel.virtualRepository.getDefault()
    }

    when (repos) {
        is Success -> {

            // Any exception while reading the first entry, such as an empty data list, falls back
            // to an empty category list.
            viewModel.categories = try {
                repos.data[0].categories
            } catch (ex: Exception) {
                arrayListOf()
            }

            // videosFlow receives the same list just stored in categories.
            viewModel.videosFlow.value = viewModel.categories
        }

        is Error -> {
            viewModel.stateHelper.showError(repos.exception.message)
        }
    }

}
