/*
 * Registers the device on the IO dispatcher, then picks the screen to show after login from the
 * result. On success the settings are saved first, because every later check reads user info, user
 * settings and centre info back from the repository. On error, only code 5317 leads to a
 * destination, and any other error clears it to null. A result that is neither Success nor Error
 * leaves the destination as it was.
 */
package auth

import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.SettingsData
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import login.LoginScreenDestination

internal class RouteAfterLogin(
    private val viewModel: LoginViewModel,
) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            RegisterDevice(viewModel)()
        }
        with(viewModel) {
            if (result is Success) {
                with(settingsRepository) {
                    saveSettings(data = result.data as SettingsData)

                    // A temporary password outranks all other checks. Terms must be accepted, and
                    // biometric terms must be answered when the centre has biometrics active,
                    // before 2FA, induction or home can be reached.
                    if (getUserInfo().isTemporalPassword) {
                        loginScreenDestination.value = LoginScreenDestination.CHANGE_PASSWORD
                    } else if (getUserSettings().terms.isAcceptedLOPD
                        && (!getCenterInfo().centerSetting.isActiveBiometricLOPD || getUserSettings().terms.isAnsweredBiometrics)
                    ) {
                        // Example: terms accepted, biometrics inactive, TOTP off and at least one
                        // centre gives CONFIG_2FA; with TOTP on, an unanswered but active
                        // onboarding gives INDUCTION instead.
                        if (!getUserInfo().isEnabledTOTP2FA && viewModel.centersRepository.hasCenters()) {
                            loginScreenDestination.value = LoginScreenDestination.CONFIG_2FA
                        } else if (!getUserInfo().isAnsweredOnBoarding && getUserInfo().isActiveOnBoarding) {
                            loginScreenDestination.value = LoginScreenDestination.INDUCTION
                        } else {
                            loginScreenDestination.value = LoginScreenDestination.HOME
                        }
                    } else {
                        loginScreenDestination.value = LoginScreenDestination.TERMS_CONDITION
                    }
                }
            } else if (result is Error) {
                // Data that is not ErrorData makes the cast throw; the exception is caught and
                // also clears the destination.
                try {
                    val error = result.data as ErrorData
                    if (error.code == 5317) {
                        loginScreenDestination.value = LoginScreenDestination.VERIFY_EMAIL
                    } else {
                        loginScreenDestination.value = null
                    }
                } catch (e: Exception) {
                    loginScreenDestination.value = null
                }
            }
        }

    }
}
