/*
 * Runs autoLogin with email and password on the IO dispatcher and passes a successful account list
 * to LoginAccountViewModel.handleAccounts. On failure it posts an error text to centersEvent and
 * then calls navigateToLogin.
 */
package app.login

import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.login.Account
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * load accounts
 */
@Suppress("LongMethod")
suspend fun LoginAccountViewModel.loadAccounts(email: String, password: String) {
    val result = withContext(Dispatchers.IO) {
        loginRepository.autoLogin(email, password)
    }

    when (result) {
        is Success -> {
            LoginAccountViewModel.handleAccounts(this, result.data as List<Account>)
        }

        is Error -> {
            val errorData = result.data as ErrorData
            // For code 13000 the message comes from a string resource instead of
            // errorData.message, and both branches navigate to login.
            if (errorData.code == 13000) {
                centersEvent.setValue(context.getString(R.string.tc363_active_again_errorMessage))
                navigateToLogin()
            } else {
                centersEvent.setValue(errorData.message)
                navigateToLogin()
            }
        }
    }
}
