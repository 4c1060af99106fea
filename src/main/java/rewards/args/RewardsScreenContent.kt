package rewards.args

import com.zalnerix.rewards.activities.RewardsActivity
import androidx.compose.runtime.internal.composableLambda
import androidx.navigation.compose.rememberNavController
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui.ScreenComposables

class RewardsScreenContent(
    val activity: RewardsActivity,
    val variant: Int,
) : Function2<Composer, Int, Unit> {

    // Variant 0 draws the screen, any other variant wraps variant 0 in the app theme
    override fun invoke(composer: Composer, changed: Int) = when(variant) {
        // Bits 0xb of the change flags equal 2 only when nothing changed; the body is then skipped
        // if the composer allows skipping.
        0 -> if ((changed and 0xb ).xor(0x2) != 0 || !composer.skipping) {
                val args = activity.viewModel
                // Variant 0 opens the tutorial and variant 1 finishes, matching the two callbacks
                // passed here; a missing route becomes an empty string.
                // The navigation controller is remembered by composable code, run here through its
                // (composer, changed) form.
                val screen: @Composable () -> Unit = {
                    ScreenComposables.showTutorialRoute(rememberNavController(), args.specificNavigation.orEmpty(), RewardsNavigationLambda(activity, 0), RewardsNavigationLambda(activity, 1), false, currentComposer, 8, 16)
                }
                @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                (screen as (Composer, Int) -> Unit).invoke(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
        else -> if ((changed and 0xb ).xor(0x2) != 0 || !composer.skipping) {
                // The wrapped lambda is variant 0, so theming never recurses.
                ScreenComposables.ThemedContainer(composableLambda(composer, 1007946681, true, RewardsScreenContent(activity, 0)), composer, 6)
            } else {
            composer.skipToGroupEnd()
        }
    }

}
