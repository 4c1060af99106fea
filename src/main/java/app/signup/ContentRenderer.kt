/*
 * Provides Compose content for RecoverDataAccessFragment as a composable lambda object, and kind
 * chooses between the inner dialog content and an outer theme wrapper. Kind 0 remembers a
 * back-press callback and shows the result dialogs. Any other kind wraps a kind-0 renderer inside
 * ThemedContainer.
 */
package app.signup

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.ui.ScreenComposables
import app.ui.showResultDialogs
import com.zalnerix.login.fragment.RecoverDataAccessFragment

class ContentRenderer(
    val fragment: RecoverDataAccessFragment,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }

    fun renderContent(
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                // Nothing changed and the composer allows skipping
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                composer.startReplaceableGroup(233941143)
                val fragmentChanged = composer.changed(fragment)
                // The callback is cached in the composition and rebuilt only when fragment changed
                // or nothing is stored yet, so recomposition passes the same ClickDispatcher
                // instance.
                var onBack = composer.rememberedValue()
                if (fragmentChanged || onBack === Composer.Empty) {
                    onBack = ClickDispatcher(0, fragment)
                    composer.updateRememberedValue(onBack)
                }
                composer.endReplaceableGroup()
                ScreenComposables.showResultDialogs(onBack as () -> Unit, null, composer, 0, 2)
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The inner renderer gets the same fragment, so both levels act on one screen.
                ScreenComposables.ThemedContainer(
                    composableLambda(composer, -716836125, true, ContentRenderer(fragment, 0)),
                    composer,
                    6
                )
            }
        }
    }
}
