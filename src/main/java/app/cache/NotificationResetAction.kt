/*
 * Zero-argument callback that casts settings to TermsAndConditionsViewModel, which throws
 * ClassCastException for any other subtype, and sets its eventFlow to
 * TermsAndConditionsEvent(false, false, 3) on every call.
 */
package app.cache

import auth.BaseSettingsViewModel
import auth.TermsAndConditionsEvent
import auth.TermsAndConditionsViewModel
import kotlin.jvm.internal.Lambda

class NotificationResetAction(
    val settings: BaseSettingsViewModel,
    val variant: Int,
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        val viewModel = settings as TermsAndConditionsViewModel
        val event = TermsAndConditionsEvent(false, false, 3)
        viewModel.eventFlow.value = event
    }
}
