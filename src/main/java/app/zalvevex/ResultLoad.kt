/*
 * Fetches test data on the IO dispatcher and publishes the payload on success, or null on Error,
 * through resultEvent.
 */
package app.zalvevex

import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResultLoad(private val viewModel: HealthTestOverviewViewModel) {
    suspend fun load() {
        val result = withContext(Dispatchers.IO) {
            ResultFetch(viewModel).fetch()
        }
        when (result) {
            is Success -> viewModel.resultEvent.value = result.data
            is Error -> viewModel.resultEvent.value = null
            // A null result leaves resultEvent unchanged.
            null -> Unit
        }
    }
}
