package app.weight

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadChartDataAction(private val owner: WeightProViewModel) {

    /**
     * The two loads run one after the other, not in parallel; the state is published once, only
     * after both finish.
     */
    suspend operator fun invoke() {
        // Each step class is the lowered body of its block: invoke runs it to the list it builds.
        val wResult =
            withContext(Dispatchers.IO) {
                WeightProDetailsContinuation(owner, null).invoke(this, null) as List<*>
            }
        val bResult =
            withContext(Dispatchers.IO) {
                WeightBasculeContinuation(owner, null).invoke(this, null) as List<*>
            }
        owner.weightDataFlow.value =
            WeightHealthDataState(
                bResult,
                wResult
            )
    }
}
