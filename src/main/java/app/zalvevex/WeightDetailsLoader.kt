package app.zalvevex

import kotlinx.coroutines.withContext
import android.content.Context
import app.chart.LineChartData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Builds the weight chart on the main dispatcher and posts it together with its type to viewModel.chartData.
 */
internal class WeightDetailsLoader(
    private val viewModel: WeightViewModel,
    private val detailsType: WeightDataDetailsType,
    private val context: Context
) {

    suspend fun load(scope: CoroutineScope) {
        // The chart is always built on the Main dispatcher, whatever scope is passed.
        val chartData = withContext(Dispatchers.Main) {
            (WeightChartLoader(viewModel, detailsType, context, null) as suspend CoroutineScope.() -> LineChartData).invoke(this)
        }
        // Pairing it with detailsType lets observers tell which weight view the chart belongs to.
        viewModel.chartData.postValue(Pair(detailsType, chartData))
    }
}
