package actions

import android.app.Activity
import androidx.fragment.app.Fragment
import app.diary.nav.PollActionHandler
import com.zalnerix.commonfunctions.ui.SelectorButtonCustom

/**
 * No-argument screen callback shared by several screens; [kind] selects the behaviour and
 * [target] is the captured screen. Most kinds are a screen's back action.
 */
class ScreenAction(val kind: Int, val target: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The icebreaker settings screen closes its activity.
            0 -> (target as Activity).finish()
            9 -> (target as SelectorButtonCustom).clickListener?.invoke()
            10 -> (target as PollActionHandler).fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            // Fragment screens go back through the activity, so its own back handling runs.
            else -> (target as Fragment).requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
