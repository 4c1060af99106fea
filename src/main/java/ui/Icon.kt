package ui

// Written for app.jallabex.ActionDispatcher (case 8): the first commit names it and holds no file for it.
/** An item's own drawable, or null for the default one. */
data class Icon(val icon: Int?)
