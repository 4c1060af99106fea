package app.weight

import app.chart.LineChartData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BuildChartDataAction(private val index: Int, private val owner: WeightViewModel) {

    suspend operator fun invoke() {
        // Throws if index is outside the enum's range; index 0 selects the first type.
        val type = WeightDataDetailsType.values()[index]
        val data =
            withContext(Dispatchers.Main) {
                WeightChartBuilder(owner, type)
            }
        owner.mutableState.value = WeightHistoryStateWithChart(
            chart = LineChartData(data.xVals, data.data, data.colorText, data.font),
            extraData = owner.extraData[type]
        )
        // Clears the loading or error message once the chart state is set.
        owner.mutableMessage.value = WeightHistoryState()
    }
}
