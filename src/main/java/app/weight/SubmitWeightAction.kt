/*
 * Runs a delete request for query; on Success it reloads the weight history and redraws the chart
 * from index 0, otherwise it flags an error message. A failed history reload resets both the chart
 * and message states.
 */
package app.weight

import androidx.lifecycle.viewModelScope
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubmitWeightAction(private val owner: WeightViewModel, private val query: String) {

    suspend operator fun invoke() {
        val result =
            withContext(Dispatchers.IO) {
                WeightDeleteContinuation(owner, query)
            }
        if (result is Success) {
            // launch returns at once, so invoke finishes before the reload does; the reload runs
            // in viewModelScope and is cancelled with the view model.
            owner.viewModelScope.launch {
                owner.mutableMessage.value = WeightHistoryState(isLoading = true)
                val hResult =
                    withContext(Dispatchers.IO) {
                        WeightHistoryContinuation(owner)
                    }
                if (hResult is Success) {
                    owner.weightList =
                        ArrayList(hResult.data.history.sortedBy { (it.measureAt) })
                    owner.extraData =
                        withContext(Dispatchers.IO) {
                            WeightDetailsBuilder(owner)
                        }
                    owner.loadWeightData(0)
                } else if (hResult is Error) {
                    owner.mutableState.value = WeightHistoryStateWithChart()
                    owner.mutableMessage.value = WeightHistoryState()
                }
            }
        } else {
            owner.mutableMessage.value = WeightHistoryState(error = true)
        }
    }
}
