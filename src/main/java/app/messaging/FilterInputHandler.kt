package app.messaging

// Written for app.jallabex.ActionDispatcher (case 5): the first commit names it and holds no file for it.
/** Takes each change of a filter field's text. */
interface FilterInputHandler {
    fun onQueryChanged(query: String)
}
