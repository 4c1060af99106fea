/*
 * Saves the editor's workout name and exercise list to the repository, after
 * completePendingExercises has processed that list.
 */
package app.workout2

import app.workout.completePendingExercises

private class SaveListCoroutine(
    private val presenter: WorkoutEditorViewModel
) {
    suspend operator fun invoke() =
        presenter.workoutRepository.saveWorkout(
            workoutName = presenter.workoutName,
            exerciseList = completePendingExercises(presenter.exercises),
        )
}
