package shopactions

import android.view.View

/**
 * Written for the shop's start, which names it (no file held it): its header's clicks, [kind]
 * picking which. 7: the header's right button. The older centre screen (MainCenterFragment) sends
 * its right button to the loyalty partner's association on events no file holds for the shop, so
 * nothing tells what it opens here and the click is dropped.
 */
class ShopClickListeners(private val kind: Int, private val owner: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            7 -> {}
        }
    }
}
