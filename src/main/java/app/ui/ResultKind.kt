package app.ui

/**
 * Outcome of preparing a message to send, paired with the message text where there is one: the
 * text goes back into the input while it is sent, or the file is refused as too large or of an
 * unsupported type.
 */
enum class ResultKind {
    SEND_EDIT_MESSAGE,
    SEND_EDIT_MESSAGE_ERROR_SIZE,
    SEND_MESSAGE_FILE_ERROR_NOT_SUPPORTED
}
