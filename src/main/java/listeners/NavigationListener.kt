package listeners

/**
 * A screen whose header offers up (to the parent destination) and back (leave the screen).
 */
interface NavigationListener {
    fun onNavigateUp()

    fun onBackPressed()
}
