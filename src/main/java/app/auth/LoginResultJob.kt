/*
 * Requests a password reset for the view model's email on the IO dispatcher and reports the
 * outcome through updateState: a success flag, or an error pair carrying the server message when
 * one exists.
 */
package app.auth

import com.zalnerix.common.entities.api.ErrorData
import common.result.Error
import common.result.Success
import zalladex.RecoverDataAccessViewModel
import zalladex.updateState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RecoverDataAccessViewModel.loginResultJob() {
    val result = withContext(Dispatchers.IO) {
        resetRepository.resetPassword(email)
    }
    when (result) {
        is Success -> {
            updateState(
                isResetEmailSentSuccessful = true
            )
        }
        is Error -> {
            // Null when the payload is not ErrorData.
            val error =
                if (result.data is ErrorData) result.data.message else null
            updateState(
                error = Pair(true, error)
            )
        }
    }
}
