/*
 * Hands loading of the saved workout to the workout programs repository.
 */
package app.workout2

internal suspend fun SelfAssignedViewModel.LoadSavedWorkoutSuspend() =
    workoutProgramsRepository.loadSavedWorkout()
