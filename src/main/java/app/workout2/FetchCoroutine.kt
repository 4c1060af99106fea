/*
 * Fetches the workout for the view model's template id through its repository.
 */
package app.workout2

internal class FetchCoroutine(
    private val viewModel: WorkoutDetailViewModel3,
) {
    suspend operator fun invoke() = viewModel.workoutRepository.fetchWorkout(viewModel.workoutTemplateId )
}
