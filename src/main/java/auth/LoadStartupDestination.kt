/*
 * Saves the terms-screen choices by starting the notification-preference call and the LOPD
 * acceptance call at the same time, then awaiting them in order. The local notification flag is
 * updated only when its own call succeeds, and navigation depends only on the acceptance result.
 * On success it emits an event and hands onNavigate the next screen, with 2FA setup before
 * induction before home; on failure it emits an error event and does not navigate.
 */
package auth

import common.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class LoadStartupDestination(
    private val viewModel: LopdViewModel,
    private val onNavigate: (LoginScreenDestination) -> Unit,
) {
    /**
     * As an extension on CoroutineScope, both async calls start as children of the caller's scope.
     */
    suspend operator fun CoroutineScope.invoke() {
        val setNotificationsDeferred = async {
            viewModel.notificationRepository.setNotificationsEnabled(
                viewModel.state.isNotificationActive
            )
        }
        val acceptLopdDeferred = async {
            // The use case takes the terms' consent and the biometric one; the notifications go
            // through their own call above.
            viewModel.acceptLopdRepository.acceptLopd(
                isAccepted = viewModel.state.isLOPDActive,
                isMarketingAccepted = viewModel.state.isBiometricActive
            )
        }
        val setNotificationsResult = setNotificationsDeferred.await()
        if (setNotificationsResult is Success) {
            viewModel.notificationRepository.settingsPreferences.notificationsEnabled = viewModel.state.isNotificationActive
        }
        val acceptLopdResult = acceptLopdDeferred.await()
        if (acceptLopdResult is Success) {
            viewModel.eventFlow.value = TermsAndConditionsEvent(false, false, 3)
            val destination = when {
                // The 2FA requirement here is the centers repository's flag.
                !viewModel.settingsRepository.getMemberPermission().isEnabledTOTP2FA &&
                        viewModel.centersRepository.isRequire2FA -> LoginScreenDestination.CONFIG_2FA

                !viewModel.settingsRepository.getMemberPermission().isAnsweredOnBoarding &&
                        viewModel.settingsRepository.getMemberPermission().isActiveOnBoarding -> LoginScreenDestination.INDUCTION

                else -> LoginScreenDestination.HOME
            }
            onNavigate(destination)
        } else {
            viewModel.eventFlow.value = TermsAndConditionsEvent(false, true, 1)
        }
    }
}
