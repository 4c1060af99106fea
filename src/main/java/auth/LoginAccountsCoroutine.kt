/*
 * Logs in with email and password on the IO dispatcher and routes the result to the view model's
 * state. No accounts shows the generic error. One account goes to the two-factor flow or logs in
 * directly. Several accounts go to the account selector. Error codes choose between the server's
 * own message, a blocked-device flag and the generic error.
 */
package auth

import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.login.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import common.result.Error
import common.result.Success
import yd.LoginScreenDestination

internal suspend fun LoginViewModel.loginAccounts(email: String, pwd: String) {
    // Any failure, while loading or while handling the response, shows the generic error.
    try {
        when (val response = withContext(Dispatchers.IO) { loginWithDeviceId(email, pwd) }) {
            is Success -> {
                // The cast is unchecked, so data that is not a List throws ClassCastException
                // here, which the catch turns into the generic error.
                val accounts = response.data as List<Account>
                when {
                    accounts.isEmpty() -> {
                        errorMessage.h(context.getString(R.string.errores_server_error_interno))
                    }

                    accounts.size == 1 -> {
                        val account = accounts[0]
                        // A single account with 2FA enabled waits in twoFactorAccount instead of
                        // logging in.
                        if (account.isEnabled2FA) {
                            twoFactorAccount.h(account)
                        } else {
                            this@loginAccounts.loginWithAccount(account)
                        }
                    }

                    else -> {
                        // With two or more accounts the list is handed to accountSelector before
                        // navigating, so the selector screen has accounts to show.
                        accountSelector.e(accounts)
                        navigation.h(LoginScreenDestination.SELECTOR_ACCOUNT)
                    }
                }
            }

            is Error -> {
                // Data that is not ErrorData throws ClassCastException on this cast and also ends
                // in the generic error; for example, code 1125 shows the server's message, 13000
                // sets deviceBlocked to true and 404 shows the generic error.
                when ((response.data as ErrorData).code) {
                    10, 1125 -> errorMessage.h((response.data as ErrorData).message)
                    13000 -> deviceBlocked.h(true)
                    else -> errorMessage.h(context.getString(R.string.errores_server_error_interno))
                }
            }
        }
    } catch (e: Exception) {
        errorMessage.h(context.getString(R.string.errores_server_error_interno))
    }
}
