/*
 * Logs in with the given credentials and this device's id on the IO dispatcher, then either hands
 * the returned accounts to onNavigateToAccounts or publishes a failure LoginState. Failures split
 * three ways: blocked credentials, an error with the server message, or an error with no message
 * when the payload is not ErrorData.
 */
package app.auth

import com.zalnerix.common.entities.api.ErrorData
import auth.LoginViewModel2
import com.zalnerix.common.entities.api.login.Account
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoginViewModel2.accountListJob(
    onNavigateToAccounts: (List<Account>?) -> Unit,
    username: String,
    password: String
) {
    when (
        val result = withContext(Dispatchers.IO) {
            // The device id is read inside the same IO block, so the login call waits for it.
            val deviceId = uniqueIdDeviceRepository.getDeviceIdentity().deviceId
            loginRepository.loginWithCredentials(username, password, deviceId)
        }
    ) {
        is Success -> {
            val accounts = result.data as List<Account>
            onNavigateToAccounts(accounts)
        }
        is Error -> {
            val errorData = result.data
            if (errorData is ErrorData) {
                // 13000: user/password blocked
                if (errorData.code == 13000) {
                    // Each failure assigns a fresh LoginState, so every other field takes its
                    // constructor default.
                    state.value = LoginState(
                        isUserPasswordBlocked = true
                    )
                } else {
                    state.value = LoginState(
                        error = Pair(true, errorData.message)
                    )
                }
            } else {
                state.value = LoginState(
                    error = Pair(true, null)
                )
            }
        }
    }
}
