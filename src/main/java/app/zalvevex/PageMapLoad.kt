/*
 * Loads the member's measurements grouped by integer key, keeps the whole map on the view model
 * and publishes the first key's results with their chart through measurementsEvent.
 * PagedResultsLoad later reads this stored map to build other pages. An Error result publishes
 * null, and so does any exception while picking the first key or building the chart.
 */
package app.zalvevex

import app.chart.LineChartData
import android.content.Context
import common.result.Error
import common.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PageMapLoad(private val viewModel: MeasurementsViewModel, private val context: Context) {
    suspend fun load(coroutineScope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) {
            TestDataFetch(viewModel).fetch()
        }
        when (result) {
            is Success -> {
                viewModel.measurements = result.data
                try {
                    // The first key's results are shown initially
                    val keys = viewModel.measurements.keys.toList()
                    // An empty map makes keys[0] throw, and the catch then publishes null; for
                    // keys [3, 7] the page for key 3 is shown.
                    val offest = keys[0]
                    val results = viewModel.measurements[offest]!!
                    val lineChartData = withContext(coroutineScope.coroutineContext) {
                        (MeasurementsChartLoader(
                            results,
                            viewModel,
                            context,
                            null
                        ) as suspend CoroutineScope.() -> LineChartData).invoke(this)
                    }
                    viewModel.measurementsEvent.value = MeasurementsCompleteData(
                        keys[0],
                        keys,
                        ArrayList(results),
                        lineChartData
                    )
                } catch (e: Exception) {
                    viewModel.measurementsEvent.value = null
                }
            }
            is Error -> viewModel.measurementsEvent.value = null
        }
    }
}
