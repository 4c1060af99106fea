/*
 * Loads the current weight on Dispatchers.IO and stores it on the view model, or sets errorRequest
 * on failure; in both cases it ends by calling pushUiState to publish the outcome.
 */
package app.device.sync

import com.zalnerix.common.entities.api.home.CurrentWeightData
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchWeight(viewModel: ProfileWeightViewModel) {

    viewModel.mutableUiState.value = ProfileState(true, 30)
    val result = withContext(Dispatchers.IO) {
        viewModel.currentWeightRepository.fetchCurrentWeight()
    }
    if (result is Success) {
        viewModel.currentWeight = result.data as CurrentWeightData
    } else {
        viewModel.errorRequest = true
    }
    viewModel.pushUiState()
}
