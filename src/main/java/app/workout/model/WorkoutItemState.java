/*
 * An open base class with no members, extended by the workout item states that carry the data.
 */
package app.workout.model;

public class WorkoutItemState {
}
