package rewards.args

import com.bumptech.glide.d_2
import com.zalnerix.rewards.activities.RewardsActivity
import lambdas.ComposableLambdaFactory
import androidx.navigation.Navigator
import androidx.compose.runtime.Composer
import app.ui.ScreenComposables

class RewardsScreenContent(
    val activity: RewardsActivity,
    val variant: Int,
) : Function2<Composer, Int, Unit> {

    // Variant 0 draws the screen, any other variant wraps variant 0 in the app theme
    override fun invoke(p1: Composer, p2: Int) = when(variant) {
        // Bits 0xb of the change flags equal 2 only when nothing changed; the body is then skipped
        // if the composer allows skipping.
        0 -> if ((p2 and 0xb ).xor(0x2) != 0 || !p1.skipping) {
                val adsViewModel = activity.viewModel.value as AdsViewModel
                // Variant 0 opens the tutorial and variant 1 finishes, matching the two callbacks
                // passed here; a missing route becomes an empty string.
                ScreenComposables.showTutorialRoute(d_2.i0(arrayOf<Navigator>(), p1), adsViewModel.route.orEmpty(), RewardsNavigationLambda(activity, 0), RewardsNavigationLambda(activity, 1), false, p1, 8, 16)
            } else {
                p1.skipToGroupEnd()
            }
        else -> if ((p2 and 0xb ).xor(0x2) != 0 || !p1.skipping) {
                // The wrapped lambda is variant 0, so theming never recurses.
                ScreenComposables.ThemedContainer(ComposableLambdaFactory.composableLambda(1007946681, RewardsScreenContent(activity, 0), p1), p1, 6)
            } else {
            p1.skipToGroupEnd()
        }
    }

}
