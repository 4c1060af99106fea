package app.chat

// Written for app.jallabex.ActionDispatcher (case 7): the first commit names it and holds no file for it.
/** The chat section's routes: [Calls], the member's calls. */
sealed class ChatRoute(val route: String) {
    object Calls : ChatRoute("calls")
}
