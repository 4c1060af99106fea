package app.video

/**
 * What the next send carries: the typed text, a picked file, or the URL of an uploaded attachment.
 */
enum class ChatMessageType {
    TEXT_MESSAGE,
    FILE,
    ATTACHMENT
}
