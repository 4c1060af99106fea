package app.shop.coroutines

import common.result.Result
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The shop's categories for its start (StartViewModel.loadCategories): fetched on the IO dispatcher,
 * then kept in categoriesState; a failed fetch keeps an empty list.
 */
class FetchCategoriesCoroutine(private val startViewModel: StartViewModel) {
    suspend fun invoke() {
        val result: Result<*> = withContext(Dispatchers.IO) {
            startViewModel.shopRepository.fetchCategories()
        }
        startViewModel.categoriesState.value = if (result is Success<*>) result.data as List<*>? else emptyList<Any>()
    }
}
