/*
 * Holds the argument-free navigation destination for the clone series screen.
 */
package app.workout.navigation;

import navhost.NavDestination;

public abstract class CloneSeriesRoutes {
    public static final NavDestination cloneSeriesRoute = new NavDestination(6, "cloneSeries", null);
}
