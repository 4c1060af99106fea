/*
 * Loads the signed-in member's flexibility test: the fetch runs on the IO dispatcher, and on
 * success a chart is built from the data and published with it through flexibilityEvent. An Error
 * result publishes null instead.
 */
package app.zalvevex

import app.chart.LineChartData
import android.content.Context
import com.zalnerix.common.entities.api.healthtest.flexibility.FlexibilityTestData
import common.result.Error
import common.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FlexibilityTestLoad(
    private val viewModel: FlexibilityViewModel,
    private val context: Context
) {
    suspend fun load(coroutineScope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) {
            FlexibilityTestFetch(viewModel).fetch()
        }
        when (result) {
            is Success -> {
                val testData: FlexibilityTestData = result.data
                // The chart loader is called as a suspend extension on a scope carrying the
                // caller's own context, so chart building runs off the IO dispatcher.
                val lineChartData = withContext(coroutineScope.coroutineContext) {
                    (FlexibilityChartLoader(testData, viewModel, context, null) as suspend CoroutineScope.() -> LineChartData).invoke(this)
                }
                viewModel.flexibilityEvent.value =
                    FlexibilityTestCompleteData(testData, lineChartData)
            }
            is Error -> viewModel.flexibilityEvent.value = null
        }
    }
}
