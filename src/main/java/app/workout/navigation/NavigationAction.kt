/*
 * Applies one of two fixed navigation option changes chosen by id, through shared instances kept
 * in the companion.
 */
package app.workout.navigation

import androidx.navigation.NavOptionsBuilder
import app.compose.navigation.NavOptionsScope

class NavigationAction(
    private val id: Int
) : Function1<Any, Unit> {

    override fun invoke(arg: Any) {
        when (id) {
            // The argument is cast to the builder type the id expects; an argument of any other
            // type throws ClassCastException.
            0 -> (arg as NavOptionsBuilder).inclusive = true
            1 -> {
                val navOptions = arg as NavOptionsScope
                navOptions.popUpTo(
                    ViewModelHelper.startDestination.route,
                    POP_UP_TO_INCLUSIVE
                )
                navOptions.launchSingleTop = true
            }
        }
    }

    companion object {
        val POP_UP_TO_INCLUSIVE = NavigationAction(0)
        val NAVIGATE_TO_SELF = NavigationAction(1)
        /**
         * Ids 2 and 3 match no branch, so invoke does nothing for them.
         */
        val CLEAR_BACK_STACK = NavigationAction(2)
        val RESET_STATE = NavigationAction(3)
    }
}
