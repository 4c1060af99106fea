package app.torviren.ui

import app.dispatch.MultiCaseAction
import app.dispatch2.SwitchDispatchLambda
import app.lambdas.ComposableLambdas
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.bumptech.glide.d_2
import com.zalnerix.authentication2fa.ui.activities.ConfigAuthentication2faActivity

/** Content lambda for ConfigAuthentication2faActivity. kind=0 shows the screen; any other kind wraps a kind=0 lambda. */
class ConfigTorvirenContentLambda(
    private val activity: ConfigAuthentication2faActivity,
    private val kind: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        with(activity) {
            if (kind == 0) {
                // Masking with 0xB and comparing to 2 checks that nothing changed; only then may a
                // skipping composer skip the body.
                if ((changed and 0xB) != 2 || !(composer as ComposerImpl).skipping) {
                    // Colors come from lazyDelegate, so the first composition initializes it.
                    app.screens.ChatMessageBubble.ConfigTorvirenScreen(
                        d_2.i0(emptyArray(), composer), true,
                        lazyDelegate.value.colors.primary(composer),
                        lazyDelegate.value.colors.secondary(composer),
                        MultiCaseAction(25, activity),
                        SwitchDispatchLambda(4, activity),
                        composer, 56, 0
                    )
                } else (composer as ComposerImpl).skipToGroupEnd()
            } else if ((changed and 0xB) != 2 || !(composer as ComposerImpl).skipping) {
                // Non-zero kinds wrap a kind 0 instance in a themed screen under a fixed group
                // key, so the key must stay stable across recompositions.
                app.ui.ScreenComposables.ThemedScreen(
                    ComposableLambdas.create(224956602, ConfigTorvirenContentLambda(activity, 0), composer),
                    composer, 6
                )
            } else (composer as ComposerImpl).skipToGroupEnd()
        }
    }
}
