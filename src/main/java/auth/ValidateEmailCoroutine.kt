/*
 * Sends a login request for username and deviceID on the IO dispatcher and maps the outcome to one
 * LoginValidationError in singleEventA. Success gives EMAIL_VALIDATE, error code 5303 gives
 * EMAIL_IN_USED, and everything else gives SERVER_ERROR.
 */
package auth

import com.zalnerix.common.entities.api.ErrorData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import common.result.Error
import common.result.Success

internal suspend fun SignUpViewModel.validateEmail(username: String, deviceID: String) {
    // There is no try/catch here, so exceptions thrown by requestLogin reach the caller.
    when (val response = withContext(Dispatchers.IO) {
        signUpRepository.requestLogin(
            username,
            deviceID
        )
    }) {
        is Success<*> -> singleEventA.setValue(LoginValidationError.EMAIL_VALIDATE)
        is Error<*> -> {
            // Only ErrorData carries a code; any other error payload maps straight to
            // SERVER_ERROR.
            when (response.data) {
                is ErrorData -> {
                    singleEventA.setValue(
                        when (response.data.code) {
                            5303 -> LoginValidationError.EMAIL_IN_USED
                            else -> LoginValidationError.SERVER_ERROR
                        }
                    )
                }

                else -> {
                    singleEventA.setValue(LoginValidationError.SERVER_ERROR)
                }
            }
        }
    }
}
