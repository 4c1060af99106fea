package rewards.args

import account.SettingsRepository
import com.bumptech.glide.d_2
import com.zalnerix.rewards.activities.RewardsTutorialActivity
import lambdas.ComposableLambdaFactory
import androidx.navigation.Navigator
import androidx.compose.runtime.Composer
import app.signup.ClickDispatcher
import app.ui.ScreenComposables

class RewardsTutorialContent(
    val activity: RewardsTutorialActivity,
    val variant: Int,
) : Function2<Composer, Int, Unit> {

    // Variant 0 draws the screen, any other variant wraps variant 0 in the app theme
    override fun invoke(p1: Composer, p2: Int) = when(variant) {
        // Same skip rule as the other screens: body runs unless flags show no change and skipping
        // is allowed.
        0 -> if ((p2 and 0xb ).xor(0x2) != 0 || !p1.skipping) {
                val settingsRepository = activity.lazyState.value as SettingsRepository
                // The dialog shows only while the saved setting says the tutorial is not yet done.
                val isTutorialEnabled = !settingsRepository.rewardsSetting.isTutorialDone
                ScreenComposables.showDialogRoute(d_2.i0(arrayOf<Navigator>(), p1), isTutorialEnabled, ClickDispatcher(11, activity), p1, 0x8, 0x0)
            } else {
                p1.skipToGroupEnd()
            }
        else -> if ((p2 and 0xb ).xor(0x2) != 0 || !p1.skipping) {
                // Wraps variant 0 so the theme is applied once, without recursion.
                ScreenComposables.ThemedContainer(ComposableLambdaFactory.composableLambda(877273465, RewardsTutorialContent(activity, 0), p1), p1, 6)
            } else {
            p1.skipToGroupEnd()
        }
    }

}
