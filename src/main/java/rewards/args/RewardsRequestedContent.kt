package rewards.args

import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.rewards.activities.RewardsRequestedActivity
import androidx.compose.runtime.internal.composableLambda
import androidx.navigation.compose.rememberNavController
import androidx.navigation.NavGraph
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.signup.ClickDispatcher
import app.ui.ScreenComposables

class RewardsRequestedContent(
    val activity: RewardsRequestedActivity,
    val variant: Int,
) : Function2<Composer, Int, Unit> {

    // Variant 0 draws the screen, any other variant wraps variant 0 in the app theme
    override fun invoke(composer: Composer, changed: Int) = when(variant) {
        // Redraws unless the flags show no change and the composer is skipping.
        0 -> if ((changed and 0xb ).xor(0x2) != 0 || !composer.skipping) {
                // The activity's navigation arguments, read from its intent on first access.
                val connectivityInterceptor = activity.viewModel
                // The navigation controller is remembered by composable code, run here through its
                // (composer, changed) form.
                val screen: @Composable () -> Unit = {
                // A fresh controller for this composition; the extras below go into its back
                // stack.
                val navState = rememberNavController()
                // Copies the intent extras into the arguments of the previous back stack entry that is not a graph
                activity.intent.extras
                    ?.takeIf { !it.isEmpty }
                    ?.let { bundle ->
                        navState.currentBackStack.value.reversed().iterator()
                            .asSequence()
                            .drop(1)
                            .firstOrNull { entry -> entry.destination !is NavGraph }
                            ?.arguments
                            ?.putAll(bundle)
                    }
                // No stability flag is passed for RedeemViewData ($stable is not visible to Kotlin
                // source), only 0x8.
                ScreenComposables.showRedeemRoute(navState, connectivityInterceptor.rewardRequestedNavKey
                    , ClickDispatcher(10, activity), currentComposer, 0x8)
                }
                @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                (screen as (Composer, Int) -> Unit).invoke(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
        else -> if ((changed and 0xb ).xor(0x2) != 0 || !composer.skipping) {
                // Theme wrapper around variant 0; any other variant value lands here.
                ScreenComposables.ThemedContainer(composableLambda(composer, 1125511407, true, RewardsRequestedContent(activity, 0)), composer, 6)
            } else {
            composer.skipToGroupEnd()
        }
    }

}
