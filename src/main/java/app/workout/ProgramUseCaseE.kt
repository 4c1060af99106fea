package app.workout

import app.prefs2.WorkoutPrefs
import com.google.gson.Gson
import com.zalnerix.common.entities.uimodel.workout.workoutlist.BookingWorkoutUi

/**
 * Written for app.workout2.WorkoutDetailViewModel4 (app/injection's FactoryProvider builds it from
 * WorkoutPrefs): the first commit names it and holds no file for it. Keeps the booked workout being
 * followed, as JSON, in the workout preferences, and the origin of the workout on screen (-1: none).
 */
class ProgramUseCaseE(private val workoutPrefs: WorkoutPrefs) {

    fun setBooking(booking: BookingWorkoutUi) {
        workoutPrefs.prefs.edit().putString(workoutPrefs.bookingWorkoutDataKey, Gson().toJson(booking)).apply()
    }

    /**
     * Forgets what was kept for the booked workout, so the next load takes the backend's.
     */
    fun setBooking(idSchedule: Int, idWorkout: String) {
        workoutPrefs.prefs.edit().remove(workoutPrefs.bookingWorkoutDataKey).apply()
    }

    fun setIsShowingWorkoutType(type: Int) {
        workoutPrefs.prefs.edit().putInt(workoutPrefs.isShowingWorkoutTypeKey, type).apply()
    }
}
