/*
 * Holds the argument-free navigation destination for the see workout screen.
 */
package app.workout.navigation;

import navhost.NavDestination;

public abstract class SeeWorkoutRoutes {

    public static final NavDestination seeWorkoutScreenRoute = new NavDestination(6, "seeWorkoutScreen", null);
}
