package controller

import app.prefs2.WorkoutPrefs

/**
 * Tells whether the member already has a workout in progress, saved by the create, see or booking
 * workout screens; assigning a new training then replaces it.
 */
class HasPreviousTrainingController(private val workoutPrefs: WorkoutPrefs) {

    fun hasPreviousTraining(): Boolean = with(workoutPrefs) {
        listOf(createWorkoutDataKey, seeWorkoutDataKey, bookingWorkoutDataKey)
            .any { key -> !prefs.getString(key, null).isNullOrEmpty() }
    }
}
