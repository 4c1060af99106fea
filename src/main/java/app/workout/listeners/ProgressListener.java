/*
 * Callbacks that report an integer progress value or that work was cancelled.
 */
package app.workout.listeners;

public interface ProgressListener {
    void onCancelled();

    void onProgress(int progress);
}
