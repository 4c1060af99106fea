package screens

import android.content.Intent
import android.view.View

/**
 * Written for the shop's start, which names it (no file held it): its header's clicks, [kind]
 * picking which. 13: the header's left button (the member's picture) opens the profile page, as the
 * centre's header does (MainCenterFragment's RedirectToProfile), through the home shell's
 * NAV_TO_PROFILE broadcast.
 */
class ScreenClickListeners(private val kind: Int, private val owner: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            13 -> view.context.sendBroadcast(Intent("com.Zaltalin.TgApp.NAV_TO_PROFILE"))
        }
    }
}
