package app.workout

import app.prefs2.WorkoutPrefs

/**
 * Keeps the workout being created as JSON in the workout preferences, so the create-workout
 * screen can be left and resumed; saving null or clearing forgets it.
 */
class WorkoutSaveableManager(
    private val workoutPrefs: WorkoutPrefs,
    private val key: String = workoutPrefs.createWorkoutDataKey
) {

    fun saveWorkout(workoutJson: String?) {
        workoutPrefs.prefs.edit().putString(key, workoutJson).apply()
    }

    fun clearWorkout() {
        workoutPrefs.prefs.edit().remove(key).apply()
    }
}
