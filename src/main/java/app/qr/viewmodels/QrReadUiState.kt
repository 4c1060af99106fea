package app.qr.viewmodels

/** State of the QR reader: the last check passed, a check is running, or it failed. */
data class QrReadUiState(
    val success: Boolean = false,
    val loading: Boolean = false,
    val showError: Boolean = false,
) {
    /** Each set bit of [mask] puts its argument back to false (1 success, 2 loading, 4 showError). */
    constructor(success: Boolean, loading: Boolean, showError: Boolean, mask: Int) : this(
        mask and 1 == 0 && success,
        mask and 2 == 0 && loading,
        mask and 4 == 0 && showError,
    )
}
