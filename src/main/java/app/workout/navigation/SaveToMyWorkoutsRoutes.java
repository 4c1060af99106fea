/*
 * Holds the argument-free navigation destination for the save to my workouts screen.
 */
package app.workout.navigation;

import navhost.NavDestination;

public abstract class SaveToMyWorkoutsRoutes {

    public static final NavDestination saveToMyWorkoutsScreenRoute = new NavDestination(6, "saveToMyWorkoutsScreen", null);
}
