/*
 * Follows the same flow as password login, but the repository call is a magic-link login keyed by
 * email and the device identity. Successes go to LoginAccountViewModel.handleAccounts, and
 * failures post a message to centersEvent and then return to login.
 */
package app.login

import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.login.Account
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Load account with magic link
 *
 */
@Suppress("LongMethod")
suspend fun LoginAccountViewModel.loadAccountsList(email: String) {
    val result = withContext(Dispatchers.IO) {
        // The device lookup also runs inside the IO block, so both repository calls stay off the
        // caller's dispatcher.
        val deviceId = uniqueIdDeviceRepository.getDeviceIdentity().deviceId
        loginRepository.loginWithMagicLink(email, deviceId)
    }

    when (result) {
        is Success -> {
            LoginAccountViewModel.handleAccounts(this, result.data as List<Account>)
        }

        is Error -> {
            val errorData = result.data as ErrorData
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
