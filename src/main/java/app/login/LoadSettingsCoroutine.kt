/*
 * Fetches settings for this device on the IO dispatcher, saves them, and then picks the next login
 * destination from member permissions, preferences and center settings. The checks run in priority
 * order: temporary password, then terms and biometric consent, then two-factor setup, then
 * onboarding, then home. A failure shows a re-activation message, opens email verification, or
 * returns to login.
 */
package app.login

import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.SettingsData
import common.result.Error
import common.result.Success
import navigation.LoginDestination
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Load setting center
 *
 */
@Suppress("LongMethod")
suspend fun LoginAccountViewModel.loadSettings() {
    val result = withContext(Dispatchers.IO) {
        val uniqueIdDevice = uniqueIdDeviceRepository.getDeviceIdentity()
        settingsRepository.fetchSettings(uniqueIdDevice)
    }

    when (result) {
        is Success -> {
            val settingsData = result.data as SettingsData
            settingsRepository.saveSettings(settingsData)
            val memberPermission = settingsRepository.getMemberPermission()
            val memberPreferences = settingsRepository.getMemberPreferences()
            val termAndCondition = memberPreferences.terms
            // A temporary password outranks every other condition.
            if (memberPermission.isTemporalPassword) {
                loginNavigation.setValue(LoginDestination.PASSWORD)
            } else if (
                termAndCondition.isAcceptedLOPD &&
                (!settingsRepository.getCenterSettingAndPermission().centerSetting.isActiveBiometricLOPD || termAndCondition.isAnsweredBiometrics)
            ) {
                // bypass the 2FA if already configuration on app
                if (!memberPermission.isEnabledTOTP2FA && centersRepository.isTwoFactorAvailable()) {
                    // This is reached only when LOPD is accepted and biometrics are either
                    // inactive for the center or already answered, and having TOTP off while
                    // two-factor is available forces 2FA setup.
                    loginNavigation.setValue(LoginDestination.CONFIG_2FA)
                } else {
                    if (!memberPermission.isAnsweredOnBoarding && memberPermission.isActiveOnBoarding) {
                        // Induction needs onboarding to be active and unanswered, and every other
                        // case goes home.
                        loginNavigation.setValue(LoginDestination.INDUCTION)
                    } else {
                        loginNavigation.setValue(LoginDestination.HOME)
                    }
                }
            } else {
                loginNavigation.setValue(LoginDestination.TERMS_CONDITIONS)
            }
        }

        is Error -> {
            try {
                val errorData = result.data as ErrorData
                // These three codes share the re-activation message, 5317 opens email
                // verification, and any other code returns to login.
                if (errorData.code == 10 || errorData.code == 1125 || errorData.code == 13000) {
                    centersEvent.setValue(context.getString(R.string.tc363_active_again_errorMessage))
                    navigateToLogin()
                } else {
                    if (errorData.code == 5317) {
                        loginNavigation.setValue(LoginDestination.VERIFY_EMAIl)
                    } else {
                        navigateToLogin()
                    }
                }
            } catch (e: Exception) {
                // Any exception here, such as result.data not being ErrorData, still ends on
                // login.
                navigateToLogin()
            }
        }
    }
}
