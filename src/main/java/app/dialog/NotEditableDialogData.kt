package app.dialog

/**
 * Title and message shown by the not-editable dialog when a locked item is pressed.
 */
data class NotEditableDialogData(
    val title: String,
    val message: String,
)
