/*
 * Two distinct shared instances, empty and loading, mark the states with no data; compare them by
 * reference.
 */
package app.home;

public final class WorkoutResumeEmpty extends WorkoutResumeState {
    public static final WorkoutResumeEmpty empty = new WorkoutResumeEmpty();
    public static final WorkoutResumeEmpty loading = new WorkoutResumeEmpty();
}
