/*
 * After a login, fetches the member's settings on the IO dispatcher using the device identity,
 * then chooses the next login screen by writing it to the view model's destination holder, or
 * posts a generic error text. On success the settings are saved before any check, so the getters
 * read in the checks below see the new values. The checks run in a fixed order: a temporary
 * password wins, then accepted terms lead to 2FA setup, induction or home, and anything else goes
 * to the terms screen.
 */
package auth

import com.zalnerix.common.entities.api.ErrorData
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HandleLoginResult(
    private val viewModel: LoginViewModel2
) {
    suspend operator fun invoke() {
        // Only the device lookup and the fetch run on IO; withContext returns to the caller's
        // dispatcher, so every assignment below runs there.
        val settingsResult = withContext(Dispatchers.IO) {
            val uniqueDeviceIdentity = viewModel.uniqueIdDeviceRepository.getDeviceIdentity()
            viewModel.settingsRepository.fetchSettings(uniqueDeviceIdentity)
        }
        when (settingsResult) {
            is Success -> {
                viewModel.settingsRepository.saveSettings(settingsResult.data)
                viewModel.settingsRepository.run {
                    when {
                        getMemberPermission().isTemporalPassword -> {
                            viewModel.destinationLiveData.value =
                                LoginScreenDestination.CHANGE_PASSWORD
                        }

                        // Terms count as settled when LOPD is accepted and either the center has
                        // biometric consent off or the member already answered it, e.g. accepted,
                        // biometric on and unanswered goes to TERMS_CONDITION.
                        getMemberPreferences().terms.isAcceptedLOPD && (
                                !getCenterSettingAndPermission().centerSetting.isActiveBiometricLOPD ||
                                        getMemberPreferences().terms.isAnsweredBiometrics) -> {
                            viewModel.destinationLiveData.value = when {
                                // 2FA setup is checked before induction, so a member with TOTP off
                                // and 2FA required goes to CONFIG_2FA even with onboarding
                                // pending.
                                !getMemberPermission().isEnabledTOTP2FA &&
                                        viewModel.require2faUseCase.isRequired() -> LoginScreenDestination.CONFIG_2FA

                                !getMemberPermission().isAnsweredOnBoarding &&
                                        getMemberPermission().isActiveOnBoarding -> LoginScreenDestination.INDUCTION

                                else -> LoginScreenDestination.HOME
                            }
                        }
                        else -> {
                            viewModel.destinationLiveData.value =
                                LoginScreenDestination.TERMS_CONDITION
                        }
                    }
                }
            }

            is Error -> {
                try {
                    // The cast throws when the error payload is not ErrorData, and the catch turns
                    // that into the same generic message.
                    val errorData = (settingsResult.data as ErrorData)
                    // Only this code leads to VERIFY_EMAIL; every other code gets the generic
                    // error.
                    if (errorData.code == 5317) {
                        viewModel.destinationLiveData.value = LoginScreenDestination.VERIFY_EMAIL
                    } else {
                        viewModel.errorLiveData.value =
                            viewModel.context.getString(R.string.error_generic)
                    }
                } catch (ex: Exception) {
                    viewModel.errorLiveData.value =
                        viewModel.context.getString(R.string.error_generic)
                }
            }
        }
    }
}
