package app.zalvevex

import kotlinx.coroutines.withContext
import common.result.Success
import kotlinx.coroutines.Dispatchers

/**
 * Delete a health test by name, then post whether it succeeded to resultLiveData.
 */
internal class HealthTestByNamePoster(
    private val viewModel: WeightViewModel,
    private val name: String
) {

    suspend fun post() {
        val result = withContext(Dispatchers.IO) {
            HealthTestByNameFetcher(viewModel, name).fetch()
        }
        // Only Success posts true. Any other result posts false, with no error detail.
        viewModel.resultLiveData.postValue(result is Success)
    }
}
