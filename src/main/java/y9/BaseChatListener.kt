package y9

/**
 * Marks a chat screen; the chat list screen implements it and declares no callbacks of its own.
 */
interface BaseChatListener
