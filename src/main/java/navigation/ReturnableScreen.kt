package navigation

/**
 * A health test screen whose header can close it or take the user back to the test menu.
 */
interface ReturnableScreen {
    fun closeScreen()

    fun returnToMenu()
}
