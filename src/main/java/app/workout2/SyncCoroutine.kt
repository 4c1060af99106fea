/*
 * Delegates syncing to the repository and returns whatever its sync returns.
 */
package app.workout2

suspend fun WorkoutFilterViewModel.syncCoroutine() = workoutRepository.sync()
