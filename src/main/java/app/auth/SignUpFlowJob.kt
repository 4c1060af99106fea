package app.auth

import common.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks the entered email and either navigates with the email and its center or emits an error
 * state.
 */
internal suspend fun CheckEmailViewModel.signUpFlowJob(onNavigate: (String, Center?) -> Unit) {
    val result = withContext(Dispatchers.IO) {
        accionaRepository.checkEmail(email)
    }

    when (result) {
        is Result.Success -> {
            // A Success still carries an HTTP status, so only 200 counts as a real pass; center
            // may be null.
            val (httpStatus, center) = result.data
            when (httpStatus) {
                200 -> {
                    onNavigate(email, center)
                }
                // 429 marks the email as blocked and disables the button so no further attempts
                // are made from this state.
                429 -> {
                    // too many attempts - blocked
                    uiState.value = AccionaCheckEmailToSignUpState(
                        errorCode = 24,
                        emailEntered = email,
                        emailIsValid = isEmailValid(),
                        isBlocked = true,
                        loading = false,
                        isButtonEnabled = false
                    )
                }
                else -> {
                    // any other http status
                    uiState.value = AccionaCheckEmailToSignUpState(
                        errorCode = 20,
                        emailEntered = email,
                        emailIsValid = isEmailValid(),
                        isBlocked = false,
                        loading = false,
                        isButtonEnabled = true
                    )
                }
            }
        }
        is Result.Error -> {
            // A failed call is shown the same as an unexpected status: code 20, not blocked,
            // button enabled for retry.
            uiState.value = AccionaCheckEmailToSignUpState(
                errorCode = 20,
                emailEntered = email,
                emailIsValid = isEmailValid(),
                isBlocked = false,
                loading = false,
                isButtonEnabled = true
            )
        }
    }
}
