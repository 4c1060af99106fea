/*
 * Boolean callback built as a bound function reference whose owner class, name and (Z)V signature
 * string all follow from variant. Variants 0 to 2 copy the TermsAndConditionsViewModel state with
 * one flag replaced, store it, and then push the same copy through stateFlow.k. Variant 3 and
 * above copy the LopdViewModel state the same way and call acceptTerms() instead. The flag matches
 * nameOf: variants 1 and 4 change isLOPDActive, 2 and 5 change isBiometricActive, and the rest
 * change isNotificationActive.
 */
package app.cache

import androidx.lifecycle.b0_2
import auth.BaseAppSettingsViewModel
import auth.BaseSettingsViewModel
import auth.LopdViewModel
import auth.TermsAndConditionsViewModel
import kotlin.jvm.internal.j_2

// Bound reference to a checkXxxActive setter: variants 1, 2 and the default target
// BaseSettingsViewModel, variants 3 to 5 target BaseAppSettingsViewModel.
class SettingsToggleReference(
    val variant: Int,
    receiver: b0_2,
) : j_2(
        1,
        receiver,
        ownerOf(variant),
        nameOf(variant),
        "${nameOf(variant)}(Z)V",
        0,
    ),
    Function1<Boolean, Unit> {
    override fun invoke(active: Boolean) {
        when (variant) {
            0 -> {
                // Each receiver cast throws ClassCastException when the bound receiver is not of
                // the type this branch expects.
                val viewModel = this.receiver as TermsAndConditionsViewModel
                val newState = viewModel.state.copy(isNotificationActive = active)
                viewModel.state = newState
                viewModel.stateFlow.k(newState)
            }
            1 -> {
                val viewModel = this.receiver as TermsAndConditionsViewModel
                val newState = viewModel.state.copy(isLOPDActive = active)
                viewModel.state = newState
                viewModel.stateFlow.k(newState)
            }
            2 -> {
                val viewModel = this.receiver as TermsAndConditionsViewModel
                val newState = viewModel.state.copy(isBiometricActive = active)
                viewModel.state = newState
                viewModel.stateFlow.k(newState)
            }
            3 -> {
                val viewModel = this.receiver as LopdViewModel
                viewModel.state = viewModel.state.copy(isNotificationActive = active)
                viewModel.acceptTerms()
            }
            4 -> {
                val viewModel = this.receiver as LopdViewModel
                viewModel.state = viewModel.state.copy(isLOPDActive = active)
                viewModel.acceptTerms()
            }
            else -> {
                val viewModel = this.receiver as LopdViewModel
                viewModel.state = viewModel.state.copy(isBiometricActive = active)
                viewModel.acceptTerms()
            }
        }
    }

    private companion object {
        fun ownerOf(variant: Int): Class<*> =
            when (variant) {
                3, 4, 5 -> BaseAppSettingsViewModel::class.java
                else -> BaseSettingsViewModel::class.java
            }

        /**
         * Worked case: variant 5 gives checkBiometricActive here and BaseAppSettingsViewModel from
         * ownerOf, so the reference signature is checkBiometricActive(Z)V.
         */
        fun nameOf(variant: Int): String =
            when (variant) {
                1, 4 -> "checkLOPDActive"
                2, 5 -> "checkBiometricActive"
                else -> "checkNotificationActive"
            }
    }
}
