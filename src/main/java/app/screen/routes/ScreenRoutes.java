/*
 * Holds one shared navigation destination with route "userInvitedCorporateScreen".
 */
package app.screen.routes;

import navhost.NavDestination;

public abstract class ScreenRoutes {
    public static final NavDestination userInvitedCorporateRoute = new NavDestination(6, "userInvitedCorporateScreen", null);
}
