package app.workout.navigation

import androidx.navigation.NavHostController

/**
 * The id is stored but never read.
 */
class BackPressHandler(
    private val navigator: NavHostController,
    private val onBack: (Any?) -> Unit,
    private val id: Int
) : Function0<Unit> {

    override fun invoke() {
        // Falls back to the callback when there is nothing left to pop
        val hasPopped = navigator.popBackStack()
        if (!hasPopped) {
            onBack(null)
        }
    }
}
