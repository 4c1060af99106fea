package app.video

/**
 * State changes of the chat connection that the conversation screen reacts to: once connected it
 * no longer needs the new-message broadcasts, and a sent message clears the input bar.
 */
enum class ChatStatus {
    CHAT_CONNECTED,
    MESSAGE_SENT
}
