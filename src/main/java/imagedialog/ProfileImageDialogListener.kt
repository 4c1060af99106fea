package imagedialog

/**
 * Written for the profile page, which names it (no file held it): the choice made in
 * ProfileImageDialog, a photo from the camera or (onDialogDismiss) a picture from the gallery.
 */
interface ProfileImageDialogListener {
    fun onPhotoRequested()

    fun onDialogDismiss()
}
