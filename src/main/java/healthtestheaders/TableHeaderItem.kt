package healthtestheaders

import Cc.MeasurementsHeaderUi
import Cc.WorkoutHeaderUi
import app.chart.LineChartData
import com.zalnerix.healthtest.interfaces.HeaderTestData

/**
 * Header row of a health test table (measurements, PAR-Q): its title, the screen its buttons act
 * on, whether there are no results (the chart is left out then) and the results' chart. The info
 * icon shows while there is a chart. As in the other health test headers, the left button goes
 * back and the right one closes the screen. A measurement picked in the header's tabs goes to the
 * screen when it is a measurements screen.
 */
class TableHeaderItem(
    override val title: String,
    val actions: WorkoutHeaderUi,
    val isEmpty: Boolean,
    val chartData: LineChartData?
) : HeaderTestData, MeasurementsHeaderUi {
    override val showInfo: Boolean
        get() = chartData != null

    override val isClearChart: Boolean
        get() = isEmpty

    override fun showPdf() {
        actions.navigateBack()
    }

    override fun onBackClick() {
        actions.closeActivity()
    }

    override fun navigateBack() {
        actions.navigateBack()
    }

    override fun closeActivity() {
        actions.closeActivity()
    }

    override fun navigateToHome() {
        actions.navigateToHome()
    }

    override fun onItemSelected(item: Any) {
        (actions as? MeasurementsHeaderUi)?.onItemSelected(item)
    }
}
