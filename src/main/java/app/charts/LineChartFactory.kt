/*
 * Builds a one-argument function: kind 0 creates a new line chart view from a Context and loads
 * the data, and any other kind clears an existing chart's data sets, redraws it, then loads the
 * data.
 */
package app.charts

import android.content.Context
import app.chart.LineChartData
import chartdata.ChartDataSetList
import com.zalnerix.charts.LineChartExt

fun LineChartFactory(
    kind: Int,
    lineData: LineChartData
): Function1<Any?, Any> {
    return when (kind) {
        0 -> { lineChartExtN ->
            LineChartExt(lineChartExtN as Context, null).apply {
                setLineData(lineData)
            }
        }
        else -> { view ->
            val lineChartExt = view as LineChartExt
            lineChartExt.lineDataGraph = ChartDataSetList()
            lineChartExt.invalidate()
            lineChartExt.setLineData(lineData)
        }
    }
}
