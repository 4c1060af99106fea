package app.screen.routes;

import androidx.navigation.NavDestination;

/**
 * Holds one shared destination, created once when the class loads.
 */
public abstract class ScreenRoutes {
    public static final NavDestination userInvitedCorporateRoute = new NavDestination(6, "userInvitedCorporateScreen", null);
}
