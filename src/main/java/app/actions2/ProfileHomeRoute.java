/*
 * Holds one shared navigation destination whose route string is profileHome.
 */
package app.actions2;

import navhost.NavDestination;

public abstract class ProfileHomeRoute {
    public static final NavDestination PROFILE_HOME = new NavDestination(6, "profileHome", null);
}
