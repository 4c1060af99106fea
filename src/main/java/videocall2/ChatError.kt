package videocall2

/**
 * Why the chat session failed: the client could not log in, the conversation could not be joined
 * or used, or a message could not be sent. Listeners branch on the declaration order.
 */
enum class ChatError {
    LOGIN_ERROR,
    CONVERSATION_ERROR,
    MESSAGE_SENT_ERROR
}
