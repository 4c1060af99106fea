/*
 * Loads the signed-in member's Cooper test: the fetch runs on the IO dispatcher, and on success a
 * chart is built from the data and published with it through cooperTestEvent. An Error result
 * publishes null instead.
 */
package app.zalvevex

import app.chart.LineChartData
import android.content.Context
import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestData
import common.result.Error
import common.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CooperTestLoad(
    private val viewModel: CooperTestViewModel,
    private val context: Context
) {
    suspend fun load(coroutineScope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) {
            CooperTestFetch(viewModel).fetch()
        }
        when (result) {
            is Success -> {
                val testData: CooperTestData = result.data
                // The chart loader is called as a suspend extension on a scope carrying the
                // caller's own context, so chart building runs off the IO dispatcher.
                val lineChartData = withContext(coroutineScope.coroutineContext) {
                    (CooperChartLoader(testData, viewModel, context, null) as suspend CoroutineScope.() -> LineChartData).invoke(this)
                }
                viewModel.cooperTestEvent.value = CooperTestCompleteData(testData, lineChartData)
            }
            is Error -> viewModel.cooperTestEvent.value = null
        }
    }
}
