/*
 * Fetches country codes from signUpRepository on the IO dispatcher and passes the response data to
 * loading, or null when the result is an Error.
 */
package auth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import common.result.Error
import common.result.Success

internal suspend fun SignUpViewModel.forwardLoginResult() {
    when (val response = withContext(Dispatchers.IO) { signUpRepository.getCountryCodes() }) {
        is Success -> loading.h(response.data)
        is Error -> loading.h(null)
    }
}
