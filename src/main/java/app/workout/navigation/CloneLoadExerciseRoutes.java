/*
 * Holds the argument-free navigation destination for the clone load exercise screen.
 */
package app.workout.navigation;

import navhost.NavDestination;

public abstract class CloneLoadExerciseRoutes {
    public static final NavDestination cloneLoadExerciseRoute = new NavDestination(6, "cloneLoadExercise", null);
}
