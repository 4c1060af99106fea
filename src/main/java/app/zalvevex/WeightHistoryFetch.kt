/*
 * Fetches the weight history on the IO dispatcher, stores it on the view model and asks the view
 * model to load the chart for the chosen detail type; an Error result sets weightEvent to null.
 */
package app.zalvevex

import android.content.Context
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeightHistoryFetch(
    private val viewModel: WeightViewModel,
    private val weightType: Int?,
    private val context: Context
) {
    suspend fun fetch() {
        val result = withContext(Dispatchers.IO) {
            viewModel.healthTestRepository.getWeightHistory()
        }
        when (result) {
            is Success -> {
                viewModel.weightData = result.data.history
                // weightType is used as an ordinal: 0 picks the first WeightDataDetailsType
                // constant, null picks WEIGHT, and an index outside the enum throws.
                viewModel.loadWeightChart(
                    weightType?.let { WeightDataDetailsType.values()[it] }
                        ?: WeightDataDetailsType.WEIGHT, context
                )
            }
            is Error -> viewModel.weightEvent.value = null
        }
    }
}
