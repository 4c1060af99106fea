/*
 * Holds the navigation destination for the booking workout screen, which takes no arguments.
 */
package app.workout.navigation;

import navhost.NavDestination;

public abstract class BookingWorkoutRoutes {
    public static final NavDestination bookingWorkoutScreenRoute = new NavDestination(6, "bookingWorkoutScreen", null);
}
