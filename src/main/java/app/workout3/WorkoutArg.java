/*
 * Immutable NavArg that holds one workout id string given at construction.
 */
package app.workout3;

public final class WorkoutArg implements NavArg {
    public final String workoutId;

    public WorkoutArg(String workoutId) {
        this.workoutId = workoutId;
    }
}
