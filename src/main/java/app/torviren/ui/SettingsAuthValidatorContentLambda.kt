/*
 * Builds the Compose content of SettingsAuthValidatorActivity. With any kind other than 0 it calls
 * ThemedContainer and passes it a new lambda of kind 0. That inner lambda gets a
 * SettingsRepository from the activity and draws the validator screen with colours, a permission
 * flag and callbacks. At each level, changed & 0xB equal to 2 together with a skipping composer
 * ends the group without drawing.
 */
package app.torviren.ui

import app.account.usecase.SettingsRepository
import app.screens.ChatMessageBubble
import app.dispatch2.SwitchDispatchLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambda
import androidx.navigation.compose.rememberNavController
import com.zalnerix.authentication2fa.ui.activities.SettingsAuthValidatorActivity

/** Content lambda for SettingsAuthValidatorActivity. kind=0 shows the screen; any other kind wraps a kind=0 lambda. */
class SettingsAuthValidatorContentLambda(
    private val activity: SettingsAuthValidatorActivity,
    private val kind: Int
) : (Composer, Int) -> Unit {

    /**
     * Members used without a qualifier, such as lazyDelegate, come from the activity through with.
     */
    override fun invoke(composer: Composer, changed: Int) {
        with(activity) {
            if (kind == 0) {
                // For example, changed of 2 while skipping goes to skipToGroupEnd, while changed
                // of 1 draws whether or not the composer is skipping.
                if ((changed and 0xB) != 2 || !composer.skipping) {
                    val settings = lazyDelegate.value as SettingsRepository
                    emit(composer) {
                        // Only this screen reads the member permission; its isEnabledTOTP2FA value
                        // is read again at each composition, so a change shows up on the next one.
                        // The trailing lambda is SwitchDispatchLambda of kind 5.
                        ChatMessageBubble.SettingsAuthValidatorScreen(
                            rememberNavController(),
                            settings.customAppRepository.getPrimaryColor(),
                            settings.customAppRepository.buttonTextColor(),
                            settings.getMemberPermission().isEnabledTOTP2FA,
                            { activity.onBackPressedDispatcher.onBackPressed() },
                            SwitchDispatchLambda(5, activity)
                        )
                    }
                } else composer.skipToGroupEnd()
            } else if ((changed and 0xB) != 2 || !composer.skipping) {
                // The key given to composableLambda differs from the one used by the other
                // activity's wrapper.
                app.ui.ScreenComposables.ThemedContainer(
                    composableLambda(composer, 948487122, true, SettingsAuthValidatorContentLambda(activity, 0)),
                    composer, 6
                )
            } else composer.skipToGroupEnd()
        }
    }

    /**
     * Runs source-form composable content on the caller's composer: a composable lambda compiles
     * to a (composer, changed) function, which lowered code can call.
     */
    @Suppress("UNCHECKED_CAST")
    private fun emit(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
