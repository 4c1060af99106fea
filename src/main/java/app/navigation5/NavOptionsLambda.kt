/*
 * A single class serves two navigation builder blocks. Mode 0 makes a popUpTo inclusive. Any other
 * mode pops back to the route of CenterSelectionUseCase using the mode-0 instance, then navigates
 * single-top.
 */
package app.navigation5

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

class NavOptionsLambda(private val mode: Int) : (Any) -> Unit {

    override fun invoke(target: Any) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if the argument is not the builder type this
                // mode expects.
                val popUpTo = target as PopUpToBuilder
                popUpTo.inclusive = true
            }
            else -> {
                val navigate = target as NavOptionsBuilder
                navigate.popUpTo(CenterSelectionUseCase.destination.route, popUpToOptions)
                navigate.launchSingleTop = true
            }
        }
    }

    companion object {
        val popUpToOptions = NavOptionsLambda(0)
        val navigateOptions = NavOptionsLambda(1)
    }
}
