package app.dialog

/**
 * Title and message shown by the not-editable dialog when a locked item is pressed.
 */
data class NotEditableDialogData(
    val title: String,
    val message: String,
) {
    /** Told when the dialog is closed; none unless a caller sets it. */
    @JvmField var dismissListener: DismissListener? = null
}
