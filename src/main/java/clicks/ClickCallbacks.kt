package clicks

import android.view.View

/**
 * Written for the profile page, which names it (no file held it): its header's clicks, [kind] picking
 * which. 26: the header's right button. The older centre screen (MainCenterFragment) sends its right
 * button to the loyalty partner's association on events no file holds for the profile, so nothing
 * tells what it opens here and the click is dropped.
 */
class ClickCallbacks(private val kind: Int, private val owner: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            26 -> {}
        }
    }
}
