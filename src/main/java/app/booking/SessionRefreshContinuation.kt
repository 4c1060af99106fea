/*
 * Saves the guest's name on IO and reports the outcome through updateUiState.
 */
package app.booking

import common.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun refreshSession(viewModel: GuestFormViewModel) {
    // Anything other than Result.Success sets only the error flag and passes no value.
    when (val result = withContext(Dispatchers.IO) { loadSession(viewModel) }) {
        is Result.Success -> viewModel.updateUiState(value = result.data)
        else -> viewModel.updateUiState(error = true)
    }
}
