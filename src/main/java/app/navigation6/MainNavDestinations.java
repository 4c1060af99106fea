/*
 * Exposes one shared NavDestination named "myActivityMainNav", declared without arguments.
 */
package app.navigation6;

import navhost.NavDestination;

public abstract class MainNavDestinations {
    public static final NavDestination mainActivityNav = new NavDestination(6, "myActivityMainNav", null);
}
