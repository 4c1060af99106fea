/*
 * Builds a StrengthTestCompleteData from the owner's chart cache keys and the given items, then
 * posts it with helper.postValue. The items sorted by HealthTestComparator(2) become the item
 * list, and a copy sorted by HealthTestComparator(1) feeds StrengthChartLoader to make the line
 * chart.
 */
package app.zalvevex

import android.content.Context
import app.chart.LineChartData
import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthTestDataItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

class LoadTestListCoroutine(
    private val id: String,
    private val owner: StrengthTestViewModel,
    private val items: ArrayList<StrengthTestDataItem>,
    private val context: Context
) {

    suspend operator fun invoke() {

        // The keys are copied into a list before chart building starts.
        val types = owner.chartCache.keys.toList()

        val chartItems = ArrayList<StrengthTestDataItem>()
        // sortedWith returns a new list, so items itself stays in its original order for the
        // second sort below.
        chartItems.addAll(items.sortedWith(HealthTestComparator(2) as Comparator<StrengthTestDataItem>))

        val chartData =
            getLineData(items.sortedWith(HealthTestComparator(1) as Comparator<StrengthTestDataItem>))

        owner.helper.postValue(
            StrengthTestCompleteData(
                id,
                types,
                chartItems,
                chartData
            )
        )
    }

    /**
     * Runs the loader as a CoroutineScope lambda in the caller's own context, with no dispatcher
     * switch.
     */
    private suspend fun getLineData(
        strengthTestEntity: List<StrengthTestDataItem>,
    ) = withContext(coroutineContext) {
        (StrengthChartLoader(strengthTestEntity, owner, context, null) as suspend CoroutineScope.() -> LineChartData).invoke(this)
    }
}
