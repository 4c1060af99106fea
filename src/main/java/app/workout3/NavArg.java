/*
 * Marker interface with no members; ProgramArg and WorkoutArg implement it to carry an id.
 */
package app.workout3;

public interface NavArg {
}
