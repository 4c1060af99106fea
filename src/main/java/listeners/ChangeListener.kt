package listeners

/**
 * A NavigationListener that is also told when the user picks another value in the screen (for
 * example a chart tab).
 */
interface ChangeListener<T> : NavigationListener {
    fun onChanged(value: T)
}
