/*
 * Checks the email on the IO dispatcher and branches on the HTTP status inside a successful
 * result: 200 navigates with the email and center, 429 marks the state as blocked, and any other
 * status, or a failed call, marks a generic error.
 */
package app.auth

import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CheckEmailViewModel.signUpFlowJob(onNavigate: (String, CenterRegisterInfo?) -> Unit) {
    val result = withContext(Dispatchers.IO) {
        partnerRepository.checkEmail(email)
    }

    when (result) {
        is Success -> {
            val (httpStatus, center) = result.data
            when (httpStatus) {
                200 -> {
                    onNavigate(email, center)
                }
                429 -> {
                    // too many attempts - blocked
                    uiState.value = CheckEmailToSignUpState(0, email, isEmailValid(), true, false, false)
                }
                else -> {
                    // any other http status
                    uiState.value = CheckEmailToSignUpState(0, email, isEmailValid(), false, true, false)
                }
            }
        }
        is Error -> {
            // A failed call builds the same state as an unexpected status, so the screen shows one
            // error for both cases.
            uiState.value = CheckEmailToSignUpState(0, email, isEmailValid(), false, true, false)
        }
    }
}
