package app.chat

/**
 * State changes of the chat session the conversation screen reacts to: the chat got connected, or
 * a message went out.
 */
enum class SendStatus {
    CHAT_CONNECTED,
    MESSAGE_SENT
}
