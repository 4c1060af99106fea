package app.weight

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadChartDataAction(private val owner: WeightProViewModel) {

    /**
     * The two loads run one after the other, not in parallel; the state is published once, only
     * after both finish.
     */
    suspend operator fun invoke() {
        val wResult =
            withContext(Dispatchers.IO) {
                WeightProDetailsContinuation(owner)
            }
        val bResult =
            withContext(Dispatchers.IO) {
                WeightBasculeContinuation(owner)
            }
        owner.weightDataFlow.value =
            WeightHealthDataState(
                bResult,
                wResult
            )
    }
}
