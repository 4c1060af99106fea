package app.messaging

// Written for app.jallabex.ActionDispatcher (case 6): the first commit names it and holds no file for it.
/** Takes each change of a query field's text. */
interface QueryInputHandler {
    fun onQueryChanged(query: String)
}
