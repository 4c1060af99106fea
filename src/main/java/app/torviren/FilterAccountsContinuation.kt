/*
 * Submits the entered two-factor code with the temporary token and device id, then keeps only the
 * returned accounts that belong to the temporary account's center. A loading state is published
 * first and the request runs on the IO dispatcher. On success, a state holding a copy of the
 * digits is published and the filtered list goes to onResult. Missing response data or any error
 * sets an error state instead.
 */
package app.torviren

import common.result.Error
import common.result.Success
import com.zalnerix.common.entities.api.ResponseApi
import com.zalnerix.common.entities.api.login.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun filterAccounts(
    viewModel: Login2FAViewModel,
    onResult: (List<Account>) -> Unit,
) {
    // The third argument turns loading on before the request, so the UI shows progress while
    // waiting.
    viewModel.mutableUiState.value = Login2FAUiState(
        14, null, true, false, false
    )
    val sendVerificationResult = withContext(Dispatchers.IO) {
        // The digits are joined with no separator, so ["1","2","3"] becomes "123"; every entry
        // must be non-null or the !! throws before the request is sent.
        viewModel.torviRenRepository.sendVerification(
            temporalToken = viewModel.temporalAccount.token,
            authCode = viewModel.digits.joinToString(separator = "") { it!! },
            deviceId = viewModel.uniqueIdDeviceRepository.getDeviceIdentity().deviceId,
        )
    }
    when (sendVerificationResult) {
        is Success -> {
            // ArrayList copies the digits, so this state keeps the submitted code even if
            // viewModel.digits changes later.
            viewModel.mutableUiState.value = Login2FAUiState(
                13, ArrayList(viewModel.digits), false, false, false
            )
            // This acts as a filter on centerId; if nothing matches, an empty list is still passed
            // to onResult.
            val accounts = sendVerificationResult.data.responseData?.mapNotNull {
                if (it.centerId == viewModel.temporalAccount.centerId) {
                    it
                } else {
                    null
                }
            }
            if (accounts != null) {
                onResult(accounts)
            } else {
                // Null responseData is handled like a failed request, with the same state as the
                // non-13000 error branch.
                viewModel.mutableUiState.value = Login2FAUiState(
                    11, null, false, true, false
                )
            }
        }

        is Error -> {
            // Error code 13000 maps to codeValidError; any other error, or no error data, shows a
            // connection error.
            if (sendVerificationResult.data?.errorData?.code == 13000) {
                viewModel.mutableUiState.value = Login2FAUiState(
                    7, null, false, false, true
                )
            } else {
                viewModel.mutableUiState.value = Login2FAUiState(
                    11, null, false, true, false
                )
            }
        }
    }
}
