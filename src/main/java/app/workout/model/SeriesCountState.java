/*
 * A UI state carrying a series count; any int, including zero or a negative value, is accepted.
 */
package app.workout.model;

public final class SeriesCountState extends WorkoutUiState {
    public final int count;

    public SeriesCountState(int count) {
        this.count = count;
    }
}
