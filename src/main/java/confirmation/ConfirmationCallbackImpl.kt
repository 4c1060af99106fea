package confirmation

/**
 * The two answers of a confirmation dialog: [confirm] when the user accepts, [cancel] when the
 * user backs out.
 */
class ConfirmationCallbackImpl(
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit = {}
) {
    fun confirm() = onConfirm()

    fun cancel() = onCancel()
}
