/*
 * Supplies the rewards tutorial activity's composable content as a (Composer, Int) function. The
 * wrapping variant places a variant-0 instance inside the app theme. Variant 0 reads the rewards
 * setting and shows the dialog route with a fresh navigation controller.
 */
package rewards.args

import com.zalnerix.rewards.activities.RewardsTutorialActivity
import androidx.compose.runtime.internal.composableLambda
import androidx.navigation.compose.rememberNavController
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.signup.ClickDispatcher
import app.ui.ScreenComposables

class RewardsTutorialContent(
    val activity: RewardsTutorialActivity,
    val variant: Int,
) : Function2<Composer, Int, Unit> {

    // Variant 0 draws the screen, any other variant wraps variant 0 in the app theme
    override fun invoke(composer: Composer, changed: Int) = when(variant) {
        // The body runs unless the masked changed bits equal 2 and the composer is skipping; for
        // example, changed 2 with a skipping composer jumps to the group end instead.
        0 -> if ((changed and 0xb ).xor(0x2) != 0 || !composer.skipping) {
                val settingsRepository = activity.lazyState.value
                // A tutorial not yet done gives true, so isTutorialDone false enables it.
                val isTutorialEnabled = !settingsRepository.getRewardsSetting().isTutorialDone
                // The navigation controller is remembered by composable code, run here through its
                // (composer, changed) form.
                val screen: @Composable () -> Unit = {
                    ScreenComposables.showDialogRoute(rememberNavController(), isTutorialEnabled, ClickDispatcher(11, activity), currentComposer, 0x8, 0x0)
                }
                @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                (screen as (Composer, Int) -> Unit).invoke(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
        else -> if ((changed and 0xb ).xor(0x2) != 0 || !composer.skipping) {
                ScreenComposables.ThemedContainer(composableLambda(composer, 877273465, true, RewardsTutorialContent(activity, 0)), composer, 6)
            } else {
            composer.skipToGroupEnd()
        }
    }

}
