/*
 * Builds the chart for one page of measurement results and publishes it with the page position and
 * every key of the map that PageMapLoad stored on the view model.
 */
package app.zalvevex

import com.zalnerix.common.entities.api.healthtest.measurements.MeasurementsDataItem
import app.chart.LineChartData
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class PagedResultsLoad(
    private val position: Int,
    private val viewModel: MeasurementsViewModel,
    private val keys: ArrayList<MeasurementsDataItem>,
    private val context: Context
) {
    suspend fun load(coroutineScope: CoroutineScope) {
        // The key list is read again from the stored map on each call, so it follows the map's
        // current contents.
        val keysLocations = viewModel.measurements.keys.toList()
        val lineChartData = withContext(coroutineScope.coroutineContext) {
            (MeasurementsChartLoader(keys, viewModel, context, null) as suspend CoroutineScope.() -> LineChartData).invoke(this)
        }
        viewModel.measurementsEvent.value = MeasurementsCompleteData(
            position, keysLocations, keys, lineChartData
        )
    }
}
