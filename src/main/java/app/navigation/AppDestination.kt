package app.navigation

// Written for app.jallabex.ActionDispatcher (case 25): the first commit names it and holds no file for it.
/** The app's Compose destinations: [Main], the home's today page. */
sealed class AppDestination(val route: String) {
    object Main : AppDestination("main")
}
