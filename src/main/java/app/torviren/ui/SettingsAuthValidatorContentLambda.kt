package app.torviren.ui

import app.dispatch.MultiCaseAction
import app.dispatch2.SwitchDispatchLambda
import app.lambdas.ComposableLambdas
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.bumptech.glide.d_2
import com.zalnerix.authentication2fa.ui.activities.SettingsAuthValidatorActivity

/** Content lambda for SettingsAuthValidatorActivity. kind=0 shows the screen; any other kind wraps a kind=0 lambda. */
class SettingsAuthValidatorContentLambda(
    private val activity: SettingsAuthValidatorActivity,
    private val kind: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        with(activity) {
            if (kind == 0) {
                // Same skip rule as the other content lambdas: skip only when the inputs are
                // unchanged and the composer is skipping.
                if ((changed and 0xB) != 2 || !(composer as ComposerImpl).skipping) {
                    app.screens.ChatMessageBubble.SettingsAuthValidatorScreen(
                        d_2.i0(emptyArray(), composer),
                        lazyDelegate.value.colors.primary(composer),
                        lazyDelegate.value.colors.secondary(composer),
                        lazyDelegate.value.authSettings().isEnabledTOTP2FA(),
                        MultiCaseAction(26, activity),
                        SwitchDispatchLambda(5, activity),
                        composer, 8
                    )
                } else (composer as ComposerImpl).skipToGroupEnd()
            } else if ((changed and 0xB) != 2 || !(composer as ComposerImpl).skipping) {
                // Wraps a kind 0 instance; the fixed key identifies this group to the composer and
                // must not collide with other screens.
                app.ui.ScreenComposables.ThemedScreen(
                    ComposableLambdas.create(948487122, SettingsAuthValidatorContentLambda(activity, 0), composer),
                    composer, 6
                )
            } else (composer as ComposerImpl).skipToGroupEnd()
        }
    }
}
