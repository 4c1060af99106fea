package listeners

import android.view.View

/**
 * Written for the profile page, which names it (no file held it): its header's clicks, [kind] picking
 * which. 29: the header's left button (the member's picture), which elsewhere opens the profile page
 * (MainCenterFragment's RedirectToProfile, the shop's ScreenClickListeners): here the member is on
 * it, so the click opens nothing.
 */
class NavigationListeners(private val kind: Int, private val owner: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            29 -> {}
        }
    }
}
