/*
 * Defines one shared NavDestination named "ExternalActivity", built with 6 and null.
 */
package ui.navigation;

import navhost.NavDestination;

public abstract class ExternalRoutes {
    public static final NavDestination externalActivityRoute = new NavDestination(6, "ExternalActivity", null);
}
