package rewards.args

import com.bumptech.glide.d_2
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.rewards.activities.RewardsRequestedActivity
import lambdas.ComposableLambdaFactory
import androidx.navigation.NavGraph
import androidx.navigation.Navigator
import androidx.compose.runtime.Composer
import app.signup.ClickDispatcher
import app.ui.ScreenComposables

class RewardsRequestedContent(
    val activity: RewardsRequestedActivity,
    val variant: Int,
) : Function2<Composer, Int, Unit> {

    // Variant 0 draws the screen, any other variant wraps variant 0 in the app theme
    override fun invoke(p1: Composer, p2: Int) = when(variant) {
        // Redraws unless the flags show no change and the composer is skipping.
        0 -> if ((p2 and 0xb ).xor(0x2) != 0 || !p1.skipping) {
                // The cast fails at runtime if the activity's view model is another type.
                val connectivityInterceptor = activity.viewModel.value as ConnectivityInterceptor
                // A fresh controller for this composition; the extras below go into its back
                // stack.
                val navState = d_2.i0(arrayOf<Navigator>(), p1)
                // Copies the intent extras into the arguments of the previous back stack entry that is not a graph
                activity.intent.extras
                    ?.takeIf { !it.isEmpty }
                    ?.let { bundle ->
                        navState.backStack.reversed().iterator()
                            .asSequence()
                            .drop(1)
                            .firstOrNull { entry -> entry.destination !is NavGraph }
                            ?.arguments
                            ?.putAll(bundle)
                    }
                // The stability flag of RedeemViewData is shifted into the argument flags and
                // combined with 0x8.
                ScreenComposables.showRedeemRoute(navState, connectivityInterceptor.redeemData
                    , ClickDispatcher(10, activity), p1, (RedeemViewData.`$stable` shl 0x3) or 0x8)
            } else {
                p1.skipToGroupEnd()
            }
        else -> if ((p2 and 0xb ).xor(0x2) != 0 || !p1.skipping) {
                // Theme wrapper around variant 0; any other variant value lands here.
                ScreenComposables.ThemedContainer(ComposableLambdaFactory.composableLambda(1125511407, RewardsRequestedContent(activity, 0), p1), p1, 6)
            } else {
            p1.skipToGroupEnd()
        }
    }

}
