package imagedialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zalnerix.profile.R

/**
 * Written for the profile page, which names it (no file held it): where the member's new picture
 * comes from, the camera or the gallery, told to [listener] (which closes the dialog).
 */
class ProfileImageDialog : DialogFragment() {

    var listener: ProfileImageDialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.profile_photo_title)
            .setItems(arrayOf(getString(R.string.profile_photo_camera), getString(R.string.profile_photo_gallery))) { _, which ->
                if (which == 0) listener?.onPhotoRequested() else listener?.onDialogDismiss()
            }
            .create()
}
