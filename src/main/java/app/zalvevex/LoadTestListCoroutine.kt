package app.zalvevex

import android.content.Context
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

class LoadTestListCoroutine(
    private val id: String,
    private val owner: StrengthTestViewModel,
    private val items: ArrayList<StrengthTestItem>,
    private val context: Context
) {

    suspend operator fun invoke() {

        // Snapshot of the cache keys taken when this runs.
        val types = owner.chartCache.keys.toList()

        val chartItems = ArrayList<StrengthTestItem>()
        // The list and the chart use different orderings; sortedWith copies, leaving items
        // unchanged.
        chartItems.addAll(items.sortedWith(HealthTestComparator(2)))

        val chartData =
            getLineData(items.sortedWith(HealthTestComparator(1)))

        owner.helper.post(
            StrengthTestCompleteData(
                id,
                types,
                chartItems,
                chartData
            )
        )
    }

    private suspend fun getLineData(
        strengthTestEntity: List<StrengthTestItem>,
    ) = withContext(coroutineContext) {
        StrengthChartLoader(strengthTestEntity, owner, context)
    }
}
