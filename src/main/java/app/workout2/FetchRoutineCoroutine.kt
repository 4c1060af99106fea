/*
 * Fetches the routine for the view model's template id through its repository.
 */
package app.workout2

internal class FetchRoutineCoroutine(
    private val viewModel: WorkoutDetailViewModel3,
) {
    suspend operator fun invoke() = viewModel.workoutRepository.fetchRoutine(viewModel.workoutTemplateId)
}
