package permissions

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import com.zalnerix.profile.ui.fragments.MainProfileFragment
import imagedialog.ProfileImageDialog

/**
 * Written for the profile page, which names it (no file held it): the answers to its permission
 * requests, [kind] picking which. 23: asked before a new picture; with the camera allowed the member
 * chooses camera or gallery (ProfileImageDialog), without it the gallery opens.
 */
class PermissionCallbacks(private val kind: Int, private val owner: Any) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        when (kind) {
            23 -> {
                val fragment = owner as MainProfileFragment
                if (result[Manifest.permission.CAMERA] == true) {
                    fragment.dialog = ProfileImageDialog().also {
                        it.listener = fragment
                        it.show(fragment.childFragmentManager, "PROFILE_IMAGE_DIALOG")
                    }
                } else {
                    fragment.galleryLauncher.launch(0)
                }
            }
        }
    }
}
