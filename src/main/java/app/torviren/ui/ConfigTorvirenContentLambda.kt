/*
 * Builds the Compose content of ConfigAuthentication2faActivity. The outer lambda puts
 * ThemedContainer first and gives it a new kind 0 lambda. The inner lambda reads settings from the
 * activity and draws the config screen with its colours and callbacks. Both levels use the usual
 * changed mask check, so a recomposition whose inputs are unchanged skips the group.
 */
package app.torviren.ui

import app.account.usecase.SettingsRepository
import app.screens.ChatMessageBubble
import app.dispatch2.SwitchDispatchLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambda
import androidx.navigation.compose.rememberNavController
import com.zalnerix.authentication2fa.ui.activities.ConfigAuthentication2faActivity

/** Content lambda for ConfigAuthentication2faActivity. kind=0 shows the screen; any other kind wraps a kind=0 lambda. */
class ConfigTorvirenContentLambda(
    private val activity: ConfigAuthentication2faActivity,
    private val kind: Int
) : (Composer, Int) -> Unit {

    /**
     * The activity is the receiver, so lazyDelegate and onBackPressedDispatcher are read from it.
     */
    override fun invoke(composer: Composer, changed: Int) {
        with(activity) {
            if (kind == 0) {
                // Work is skipped only when the masked bits equal 2 and the composer allows
                // skipping; a value of 2 with skipping on skips the group, while 0 or 3 always
                // draws.
                if ((changed and 0xB) != 2 || !composer.skipping) {
                    // The lazy value is cast without a check, so it must hold a
                    // SettingsRepository.
                    val settings = lazyDelegate.value as SettingsRepository
                    emit(composer) {
                        // Both colours come from customAppRepository at each composition; back
                        // hands off to the activity's dispatcher, and the last argument is a
                        // SwitchDispatchLambda of kind 4 bound to the activity.
                        ChatMessageBubble.ConfigTorvirenScreen(
                            rememberNavController(), true,
                            settings.customAppRepository.getPrimaryColor(),
                            settings.customAppRepository.buttonTextColor(),
                            { activity.onBackPressedDispatcher.onBackPressed() },
                            SwitchDispatchLambda(4, activity)
                        )
                    }
                } else composer.skipToGroupEnd()
            } else if ((changed and 0xB) != 2 || !composer.skipping) {
                // composableLambda is called with a fixed key and tracking set to true, so it can
                // keep one lambda at this call site across recompositions.
                app.ui.ScreenComposables.ThemedContainer(
                    composableLambda(composer, 224956602, true, ConfigTorvirenContentLambda(activity, 0)),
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
