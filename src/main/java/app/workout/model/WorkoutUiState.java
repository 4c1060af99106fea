/*
 * An abstract base class with no members, extended by the workout UI states.
 */
package app.workout.model;

public abstract class WorkoutUiState {
}
