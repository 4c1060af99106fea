package videocall

/** Opens the conversation [conversationId]. */
data class ChatAction(val conversationId: String?) : CallAction()
