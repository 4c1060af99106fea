/*
 * Packs two navigation actions into one no-argument callback, picked by the variant fixed at
 * construction along with the activity.
 */
package rewards.args

import android.content.Intent
import com.zalnerix.rewards.activities.RewardsActivity
import com.zalnerix.rewards.activities.RewardsTutorialActivity

class RewardsNavigationLambda(
    val activity: RewardsActivity,
    val variant: Int,
) : Function0<Unit> {

    // Variant 0 opens the rewards tutorial, any other variant closes the activity
    override fun invoke() {
        when (variant) {
            0 -> {
                val intent = Intent(activity, RewardsTutorialActivity::class.java)
                // The tutorial starts with its openBeforeRewards extra set to false.
                intent.putExtra("openBeforeRewards", false)
                activity.startActivity(intent)
            }
            else -> activity.finish()
        }
    }
}
