package app.workout.navigation;

import androidx.navigation.NavDestination;

/**
 * Save-to-my-workouts destination, which takes no arguments.
 */
public abstract class SaveToMyWorkoutsRoutes {

    public static final NavDestination saveToMyWorkoutsScreenRoute = new NavDestination(6, "saveToMyWorkoutsScreen", null);
}
