/*
 * Asks the workout repository to set the flag on this workout template.
 */
package app.workout2

internal suspend fun WorkoutDetailViewModel3.UpdateFlagSuspend(flag: Boolean) =
    workoutRepository.updateFlag(workoutTemplateId, flag)
