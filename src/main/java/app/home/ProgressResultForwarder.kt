/*
 * Fetches the current weight on the IO dispatcher and publishes it to the source's weight event
 * once back on the caller's context.
 */
package app.home

import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ProgressResultForwarder(
    private val source: CurrentWeightViewModel
) {
    suspend fun forward() {
        val result = withContext(Dispatchers.IO) {
            source.currentWeightRepository.fetchCurrentWeight()
        }
        // An error clears the observer with null.
        when (result) {
            is Success -> source.weightEvent.setValue(result.data)
            is Error -> source.weightEvent.setValue(null)
        }
    }
}
