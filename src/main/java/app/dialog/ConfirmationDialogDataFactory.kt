@file:JvmName("ConfirmationDialogDataFactory")

package app.dialog

/**
 * The confirmation dialog's data in the form WeighFragment writes it, with a body and one
 * accept action: the dialog's primary click runs [onAccept], its secondary one does nothing.
 */
fun ConfirmationDialogData(
    title: String,
    body: String,
    cancelText: String?,
    acceptText: String,
    onAccept: () -> Unit,
    colorButtonAccept: Int,
): ConfirmationDialogData = ConfirmationDialogData(title, body, cancelText, acceptText, object : DialogActionListener {
    override fun onPrimaryClick() = onAccept()

    override fun onSecondaryClick() {}
}, colorButtonAccept)
