/*
 * Fetches settings for this device on the IO dispatcher; on success it stores them and lets
 * resolveNextScreen choose the destination. On failure, error code 5317 routes to email
 * verification, while any other code, or a payload that is not ErrorData, shows a generic error
 * message.
 */
package app.auth

import auth.LoginScreenDestination
import auth.LoginViewModel2
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.SettingsData
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoginViewModel2.settingsLoadJob() {
    val result = withContext(Dispatchers.IO) {
        val identifier = uniqueIdDeviceRepository.getDeviceIdentity()
        settingsRepository.fetchSettings(identifier)
    }
    when (result) {
        is Success -> {
            val settingsData = result.data as SettingsData
            settingsRepository.saveSettings(settingsData)

            resolveNextScreen()
        }
        is Error -> {
            // The cast throws when the payload is not ErrorData, and the catch turns that into the
            // same generic message.
            try {
                val errorData = result.data as ErrorData
                // 5317: the email still has to be verified
                if (errorData.code == 5317)
                    navigationEvent.value = LoginScreenDestination.VERIFY_EMAIL
                else
                    errorMessage.value = context.getString(R.string.upsSomethingWentWrong)
            } catch (e: Exception) {
                errorMessage.value = context.getString(R.string.upsSomethingWentWrong)
            }
        }
    }
}
