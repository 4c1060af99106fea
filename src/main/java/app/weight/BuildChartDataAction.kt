/*
 * Turns an enum index into chart data built on the main dispatcher, then publishes a chart state
 * with that type's extraData entry, followed by a history message.
 */
package app.weight

import app.chart.LineChartData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BuildChartDataAction(private val index: Int, private val owner: WeightViewModel) {

    suspend operator fun invoke() {
        // An index outside the enum's range makes values() throw before any state changes.
        val type = WeightDataDetailsType.values()[index]
        val data =
            withContext(Dispatchers.Main) {
                // The builder's body never suspends, so running it directly gives the chart data.
                WeightChartBuilder(owner, type, null).invokeSuspend(Unit) as LineChartData
            }
        owner.mutableState.value = WeightHistoryStateWithChart(
            LineChartData(data.xVals, data.entries, data.colorText, data.font),
            owner.extraData[type] as List<*>?
        )
        owner.mutableMessage.value = WeightHistoryState(false, false, 7)
    }
}
