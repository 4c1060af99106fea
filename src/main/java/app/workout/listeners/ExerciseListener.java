/*
 * Callbacks for a load request, a refresh request and picking one Exercise.
 */
package app.workout.listeners;

import com.zalnerix.common.entities.api.training.Exercise;

public interface ExerciseListener {
    void onLoad();

    void onExerciseSelected(Exercise exerciseData);

    void onRefresh();
}
