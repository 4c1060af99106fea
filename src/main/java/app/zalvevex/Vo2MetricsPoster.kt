package app.zalvevex

import kotlinx.coroutines.withContext
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers

/**
 * Fetches on the IO dispatcher and posts the data, or null on error.
 */
internal class Vo2MetricsPoster(
    private val viewModel: HealthTestSummaryViewModel
) {
    suspend fun post() {
        when (val result = withContext(Dispatchers.IO) {
            Vo2MetricsFetcher(viewModel).fetch()
        }) {
            is Success -> {
                // Success posts the data unchanged. An error posts null, so observers can tell a
                // failed fetch apart.
                viewModel.helper.postValue(result.data)
            }
            is Error -> viewModel.helper.postValue(null)
        }
    }
}
