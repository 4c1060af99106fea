package actions

import android.view.View
import com.zalnerix.profile.ui.fragments.MainProfileFragment

/**
 * Written for the profile page, which names it (no file held it): its clicks, [kind] picking which.
 * 21: the header's edit button on the member's picture asks for the camera and the storage
 * (MainProfileFragment.permissions) before a new picture is chosen (PermissionCallbacks 23).
 */
class ViewActions(private val kind: Int, private val owner: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            21 -> {
                val fragment = owner as MainProfileFragment
                fragment.permissionLauncher.launch(fragment.permissions)
            }
        }
    }
}
