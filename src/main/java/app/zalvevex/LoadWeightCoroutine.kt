package app.zalvevex

import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes one weight record by its id and posts whether it worked to the view model's
 * resultLiveData (points): true makes the history screen reload, false shows the delete error.
 */
class LoadWeightCoroutine(
    private val viewModel: WeightViewModel,
    private val idWeight: String
) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) { viewModel.healthTestRepository.deleteTest(idWeight) }
        viewModel.resultLiveData.value = result is Success
    }
}
