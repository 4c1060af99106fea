package auth

import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.login.Account
import common.result.Error
import common.result.Result
import common.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Logs in with the typed credentials and this device's id; the accounts that come back are routed
 * by accountSelectionUi.
 */
fun LoginWithCredentialsCoroutine(viewModel: LoginViewModel2, username: String, password: String): suspend CoroutineScope.() -> Unit = {
    val result = withContext(Dispatchers.IO) {
        val deviceId = viewModel.uniqueIdDeviceRepository.getDeviceIdentity().deviceId
        viewModel.loginRepository.loginWithCredentials(username, password, deviceId)
    }
    postLoginResult(viewModel, result)
}

/** Same as [LoginWithCredentialsCoroutine] for a magic-link or center token instead of credentials. */
fun LoginWithTokenCoroutine(viewModel: LoginViewModel2, token: String): suspend CoroutineScope.() -> Unit = {
    val result = withContext(Dispatchers.IO) {
        val deviceId = viewModel.uniqueIdDeviceRepository.getDeviceIdentity().deviceId
        viewModel.loginRepository.loginWithMagicLink(token, deviceId)
    }
    postLoginResult(viewModel, result)
}

/**
 * A blocked user (code 13000) raises loginEvent, which shows the validate-client dialog; any other
 * failure posts the server's message, or the generic one when there is none.
 */
private fun postLoginResult(viewModel: LoginViewModel2, result: Result<List<Account>>) {
    when (result) {
        is Success -> viewModel.accountSelectionUi(result.data)
        is Error -> {
            val errorData = result.data as? ErrorData
            if (errorData?.code == 13000) {
                viewModel.loginEvent.value = true
            } else {
                viewModel.errorEvent.value = errorData?.message
                    ?: viewModel.context.getString(R.string.errores_server_error_interno)
            }
        }
    }
}
