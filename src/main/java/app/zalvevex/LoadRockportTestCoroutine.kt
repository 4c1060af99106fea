package app.zalvevex

import android.content.Context
import common.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class LoadRockportTestCoroutine(
    private val owner: HealthTestListViewModel,
    private val context: Context
) {

    suspend operator fun invoke() {

        val result = withContext(Dispatchers.IO) {
            owner.healthTestRepository.getRockportTest(owner.loginRepository.session.userId())
        }

        // Only Error posts null; any other non-success result returns without posting anything.
        if (result !is Result.Success) {

            if (result is Result.Error) {
                owner.helper.post(null)
            }

            return
        }

        val healthTestData = result.data
        // Uses the current context, so the chart is built without switching dispatcher.
        val mChartData = withContext(coroutineContext) {

            val healthTestLineData =
                RockportChartLoader(healthTestData, context)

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
