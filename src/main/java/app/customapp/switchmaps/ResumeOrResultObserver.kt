/*
 * One callback type serves two sources that both refresh a ProfileWeightViewModel: with action 0
 * it handles lifecycle events, and with any other action it handles activity results.
 */
package app.customapp.switchmaps

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.Lifecycle
import app.device.sync.ProfileWeightViewModel

class ResumeOrResultObserver(
    val state: ProfileWeightViewModel,
    val action: Int
) : (Any?) -> Unit {
    /**
     * The meaning of value depends on action, so the same instance cannot take both event kinds.
     */
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                val event = value as Lifecycle.Event
                if (event == Lifecycle.Event.ON_RESUME) {
                    state.refreshData()
                }
            }
            else -> {
                val activityResult = value as ActivityResult
                // Cancelled results are ignored.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val intent = activityResult.data
                    // Refreshes only when the result intent carries IS_HEALTH_CONNECT_SYNC as
                    // true; a missing intent or missing extra counts as false.
                    if (intent != null && intent.getBooleanExtra("IS_HEALTH_CONNECT_SYNC", false)) {
                        state.refreshData()
                    }
                }
            }
        }
    }
}
