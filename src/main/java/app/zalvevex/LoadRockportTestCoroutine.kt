/*
 * Loads Rockport test data on the IO dispatcher, builds a line chart from it with
 * RockportChartLoader, and posts the data and chart together through the owner's helper. An Error
 * result posts null, and any other non-Success result posts nothing.
 */
package app.zalvevex

import android.content.Context
import app.chart.LineChartData
import kotlinx.coroutines.CoroutineScope
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class LoadRockportTestCoroutine(
    private val owner: HealthTestListViewModel,
    private val context: Context
) {

    suspend operator fun invoke() {

        // The repository call runs on the IO dispatcher, and the result comes back to the caller's
        // context.
        val result = withContext(Dispatchers.IO) {
            owner.healthTestRepository.getRockportTestData(owner.loginRepository.loginPreferences.getIdSocio())
        }

        // Only an Error posts null; other non-Success results return without posting, so observers
        // see no update.
        if (result !is Success) {

            if (result is Error) {
                owner.helper.post(null)
            }

            return
        }

        val healthTestData = result.data
        // Passing the current coroutineContext keeps chart building on the same dispatcher rather
        // than on IO.
        val mChartData = withContext(coroutineContext) {

            val healthTestLineData =
                (RockportChartLoader(healthTestData, context, null) as suspend CoroutineScope.() -> LineChartData).invoke(this)

            healthTestLineData
        }

        owner.helper.post(
            RockportTestChartData(
                healthTestData,
                mChartData
            )
        )
    }
}
