/*
 * Fetches the current user's VO2 test data on Dispatchers.IO, builds its line chart in the caller
 * scope's context and posts both as VO2TestCompleteData to viewModel.helper. When the repository
 * returns an Error, it posts null instead.
 */
package app.zalvevex

import kotlinx.coroutines.withContext
import android.content.Context
import app.chart.LineChartData
import common.result.Error
import common.result.Success
import com.zalnerix.common.entities.api.healthtest.vo2test.V02TestData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Loads the VO2 test on the IO dispatcher, builds its chart in the caller's context
 * and posts both as EffortValues.
 */
internal class Vo2TestLoader(
    private val viewModel: HealthTestHistoryViewModel,
    private val context: Context
) {

    suspend fun load(scope: CoroutineScope) {
        when (val result = withContext(Dispatchers.IO) {
            // BloodPressureFetcher calls getVo2TestData with the logged-in user's id.
            BloodPressureFetcher(viewModel).fetch()
        }) {
            is Success -> {
                val vo2TestResponse = result.data as V02TestData
                // Chart building leaves the IO dispatcher and runs in the scope passed by the
                // caller.
                val chart = withContext(scope.coroutineContext) {
                    (VO2ChartLoader(vo2TestResponse, context, null) as suspend CoroutineScope.() -> LineChartData).invoke(this)
                }
                viewModel.helper.postValue(VO2TestCompleteData(vo2TestResponse, chart))
            }
            is Error -> viewModel.helper.postValue(null)
        }
    }
}
