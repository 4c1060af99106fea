package viewlisteners

import android.view.View
import com.zalnerix.dalvotix.ui.fragment.DalvoTixFragment

/**
 * Click listener of a screen's toolbar, picked by [kind]; 23 is DalvoTixFragment's back button, the
 * only one the app names: it goes back as the system back does (out of the virtual classes).
 */
class ToolbarClickListener(private val kind: Int, private val owner: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        (owner as DalvoTixFragment).requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
