package chat.listeners

/**
 * Screen that owns a send-message bar; the bar's buttons reach the screen through it.
 */
interface BottomBarListener
