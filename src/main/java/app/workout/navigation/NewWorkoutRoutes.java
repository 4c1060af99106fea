/*
 * Holds the two argument-free destinations of the new workout flow, selectPreferNewTraining and
 * newWorkout.
 */
package app.workout.navigation;

import navhost.NavDestination;

public abstract class NewWorkoutRoutes {

    public static final NavDestination selectPreferNewTrainingRoute = new NavDestination(6, "selectPreferNewTraining", null);
    public static final NavDestination newWorkoutRoute = new NavDestination(6, "newWorkout", null);
}
