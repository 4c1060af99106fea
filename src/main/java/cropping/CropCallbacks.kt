package cropping

import androidx.activity.result.ActivityResultCallback
import com.zalnerix.profile.ui.fragments.MainProfileFragment

/**
 * Written for the profile page, which names it (no file held it): the edited pictures' results,
 * [kind] picking which. 27: the new profile picture, cropped and uploaded (EditImageActivity); the
 * header shows it.
 */
class CropCallbacks(private val kind: Int, private val owner: Any) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (kind) {
            27 -> if (result != null) (owner as MainProfileFragment).binding.headerAssistantMainProfile.refreshProfileImage()
        }
    }
}
