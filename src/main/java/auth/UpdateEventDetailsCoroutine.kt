package auth

import common.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs once the chosen account is saved: refreshes this device's settings for the account and
 * posts where the login goes next. A failed refresh posts the generic server error instead.
 */
fun UpdateEventDetailsCoroutine(viewModel: LoginViewModel2): suspend CoroutineScope.() -> Unit = {
    val result = withContext(Dispatchers.IO) {
        viewModel.settingsRepository.refreshSettings(viewModel.uniqueIdDeviceRepository.getDeviceIdentity())
    }
    if (result is Success) {
        val permission = viewModel.settingsRepository.getMemberPermission()
        val terms = viewModel.settingsRepository.getMemberPreferences().terms
        // Same priority as the other login routes (HandleLoginResult): temporary password, the terms
        // while not accepted (or the centre's biometric consent while unanswered), 2FA setup,
        // onboarding, home.
        viewModel.navigationEvent.value = when {
            permission.isTemporalPassword -> LoginScreenDestination.CHANGE_PASSWORD
            !terms.isAcceptedLOPD || (viewModel.settingsRepository.getCenterSettingAndPermission().centerSetting.isActiveBiometricLOPD
                    && !terms.isAnsweredBiometrics) -> LoginScreenDestination.TERMS_CONDITION
            !permission.isEnabledTOTP2FA && viewModel.centersRepository.isRequire2FA -> LoginScreenDestination.CONFIG_2FA
            !permission.isAnsweredOnBoarding && permission.isActiveOnBoarding -> LoginScreenDestination.INDUCTION
            else -> LoginScreenDestination.HOME
        }
    } else {
        viewModel.errorEvent.value = viewModel.context.getString(R.string.errores_server_error_interno)
    }
}
