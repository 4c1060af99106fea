/*
 * Common base for the workout resume states; it declares no members.
 */
package app.home;

public abstract class WorkoutResumeState {
}
