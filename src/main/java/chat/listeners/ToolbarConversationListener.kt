package chat.listeners

/**
 * Screen that owns a conversation toolbar; the toolbar's back button reaches the screen through it.
 */
interface ToolbarConversationListener
