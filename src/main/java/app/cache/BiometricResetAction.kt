/*
 * Zero-argument callback that casts settings to LopdViewModel, which throws ClassCastException for
 * any other subtype, and sets its eventFlow to a new TermsAndConditionsEvent(false, false, 3).
 */
package app.cache

import auth.BaseAppSettingsViewModel
import auth.LopdViewModel
import auth.TermsAndConditionsEvent
import kotlin.jvm.internal.Lambda

class BiometricResetAction(
    val settings: BaseAppSettingsViewModel,
    val variant: Int,
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        val viewModel = settings as LopdViewModel
        val event = TermsAndConditionsEvent(false, false, 3)
        viewModel.eventFlow.value = event
    }
}
