package app.messaging

// Written for app.jallabex.ActionDispatcher (case 4): the first commit names it and holds no file for it.
/** Takes each change of a search field's text. */
interface SearchInputHandler {
    fun onQueryChanged(query: String)
}
