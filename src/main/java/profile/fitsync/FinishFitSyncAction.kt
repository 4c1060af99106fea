/*
 * Closes SoltaNixSyncActivity when invoked. The mode fixed at construction decides whether a
 * result is returned: mode 0 returns none, and any other mode returns RESULT_OK with a boolean
 * extra the caller can read.
 */
package profile.fitsync

import android.app.Activity
import android.content.Intent
import com.zalnerix.profile.ui.activities.SoltaNixSyncActivity

class FinishFitSyncAction(
    val activity: SoltaNixSyncActivity,
    val mode: Int,
) : () -> Unit {
    // Mode 0 just closes the screen; any other mode reports a finished Google Fit sync first.
    override fun invoke() {
        when (mode) {
            0 -> {
                when (mode) {
                    0 -> { activity.finish() }
                    else -> {
                        val intent = Intent()
                        // The caller sees this key set to true together with RESULT_OK; mode 0
                        // sends neither.
                        intent.putExtra("IS_GOOGLE_FIT_SYNC", true)
                        // The result must be set before finish(), because a result set after the
                        // activity has finished does not reach the caller.
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                    }
                }
            }

            else -> {
                when (mode) {
                    0 -> { activity.finish() }
                    else -> {
                        val intent = Intent()
                        intent.putExtra("IS_GOOGLE_FIT_SYNC", true)
                        // Same order as above: the result is set first, then finish().
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                    }
                }
            }
        }
    }
}
