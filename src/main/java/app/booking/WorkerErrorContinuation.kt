package app.booking

import common.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun checkWorkerError(viewModel: BookingViewModel) {
    // Any non-Success result shows the generic error.
    when (withContext(Dispatchers.IO) { fetchCount(viewModel) }) {
        is Result.Success -> viewModel.onBookingLoaded()
        else -> viewModel.uiState.value = Diagnostics(
            showError = true,
            errorMsgRes = R.string.login_activity_error_login
        )
    }
}
