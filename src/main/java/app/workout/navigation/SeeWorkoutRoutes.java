package app.workout.navigation;

import androidx.navigation.NavDestination;

/**
 * See-workout destination, which takes no arguments.
 */
public abstract class SeeWorkoutRoutes {

    public static final NavDestination seeWorkoutScreenRoute = new NavDestination(6, "seeWorkoutScreen", null);
}
