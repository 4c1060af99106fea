/*
 * Callbacks extending ExerciseListener, so an implementer also receives delete, edit, move and
 * share of one Exercise, plus an add request.
 */
package app.workout.listeners;

import com.zalnerix.common.entities.api.training.Exercise;

public interface ExerciseActionListener extends ExerciseListener {
    void onExerciseDeleted(Exercise exerciseData);

    void onExerciseEdited(Exercise exerciseData);

    void onExerciseMoved(Exercise exerciseData);

    void onExerciseShared(Exercise exerciseData);

    void onExerciseAdded();
}
