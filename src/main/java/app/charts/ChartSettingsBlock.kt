package app.charts

import ui.chart.ChartView

/**
 * Passed where a chart settings callback is required, and it changes nothing.
 */
internal object ChartSettingsBlock : Function1<ChartView, Unit> {
    // Leaves the chart as it is.
    override fun invoke(it: ChartView) {
    }
}
