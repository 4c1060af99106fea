package app.device.sync

import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchWeight(viewModel: ProfileWeightViewModel) {

    // Replacing the whole state with a loading one drops any previous fields until pushUiState
    // rebuilds it.
    viewModel.mutableUiState.value = ProfileState(isLoading = true)
    val result = withContext(Dispatchers.IO) {
        viewModel.weightRepository.getCurrentWeight()
    }
    if (result is Success) {
        viewModel.currentWeight = result.data
    } else {
        viewModel.errorRequest = true
    }
    // Runs on success and failure alike so loading always ends.
    viewModel.pushUiState()
}
