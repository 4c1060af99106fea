package navhost

import androidx.navigation.NavType

/**
 * One typed argument of a [NavDestination]: its key in the destination's arguments bundle and the
 * navigation type that parses and stores it.
 */
class NavArgument(@JvmField val name: String, @JvmField val type: NavType<*>)
