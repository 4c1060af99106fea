/*
 * Works as a no-argument function object: each call reads the mode and tutorial flag, builds a new
 * Intent and starts it through the held Context. The mode only changes the extra sent to
 * RewardsActivity, while the tutorial branch is the same for every mode. Calling it twice starts
 * the screen twice.
 */
package app.rewards.nav

import android.content.Context
import android.content.Intent
import com.zalnerix.rewards.activities.RewardsActivity
import com.zalnerix.rewards.activities.RewardsTutorialActivity
import rewards.navigation.RewardsDestinations

/**
 * Starts [RewardsActivity] when [showTutorial] is true (mode 0 passes a specific
 * navigation target), otherwise [RewardsTutorialActivity] flagged to open before the rewards.
 */
internal class RewardsNavigator(
    private val context: Context,
    private val mode: Int,
    private val showTutorial: Boolean
) : () -> Unit {
    override fun invoke() {
        // Only 0 has its own branch; any other value, negative ones included, falls to else.
        when (mode) {
            0 -> {
                if (showTutorial) {
                    val intent = Intent(context, RewardsActivity::class.java).apply {
                        putExtra(
                            "specificNavigation",
                            RewardsDestinations.showRewardsRoute.referralsRoute
                        )
                    }
                    context.startActivity(intent)
                } else {
                    val intent = Intent(context, RewardsTutorialActivity::class.java).apply {
                        putExtra("openBeforeRewards", true)
                    }
                    context.startActivity(intent)
                }
            }
            else -> {
                if (showTutorial) {
                    val intent = Intent(context, RewardsActivity::class.java).apply {
                        // Same extra key as mode 0, but the value is an empty string instead of
                        // the referrals route.
                        putExtra("specificNavigation", "")
                    }
                    context.startActivity(intent)
                } else {
                    val intent = Intent(context, RewardsTutorialActivity::class.java).apply {
                        putExtra("openBeforeRewards", true)
                    }
                    context.startActivity(intent)
                }
            }
        }
    }
}
