/*
 * Routes a click on a calendar log entry to one of six callbacks, chosen by the entry's activity
 * type. Each callback receives either the whole log or a single field taken from it. For WORKOUT,
 * ACTIVITY and any unlisted type, a null field leaves the method with no callback run.
 */
package app.booking.ui2

import com.zalnerix.common.entities.api.activity.CalendarActivityType
import com.zalnerix.common.entities.api.training.BookedActivity
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs

class CalendarLogClickHandler(
    val logs: CalendarLogs,
    val onRoutineSession: (CalendarLogs) -> Unit,
    val onProgramActivity: (CalendarLogs) -> Unit,
    val onVirtualVideo: (String) -> Unit,
    val onWorkout: (String) -> Unit,
    val onBookedActivity: (BookedActivity) -> Unit,
    val onExercise: (Exercise) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        val logs = logs
        when (logs.type) {
            CalendarActivityType.WORKOUT_ROUTINE_SESSION -> {
                onRoutineSession.invoke(logs)
                return
            }
            CalendarActivityType.WORKOUT -> {
                // A null eventIdValidated exits the when branch, and the method ends without
                // calling onWorkout.
                val idValidated = logs.eventIdValidated
                if (idValidated != null) {
                    onWorkout.invoke(idValidated)
                    return
                }
            }
            // PROGRAM_ACTIVITY, PROGRAM_SPORT and PROGRAM_VIRTUAL all hand the full log to
            // onProgramActivity.
            CalendarActivityType.PROGRAM_ACTIVITY -> {
                onProgramActivity.invoke(logs)
                return
            }
            CalendarActivityType.PROGRAM_SPORT -> {
                onProgramActivity.invoke(logs)
                return
            }
            CalendarActivityType.ACTIVITY -> {
                val activity = logs.bookedActivity
                if (activity != null) {
                    onBookedActivity.invoke(activity)
                    return
                }
            }
            CalendarActivityType.VIRTUAL_VIDEO -> {
                // A missing idVideo is replaced by the string "-1", so onVirtualVideo is always
                // called for this type.
                val idVideo = logs.idVideo ?: "-1"
                onVirtualVideo.invoke(idVideo)
                return
            }
            CalendarActivityType.PROGRAM_VIRTUAL -> {
                onProgramActivity.invoke(logs)
                return
            }
            else -> {
                val exercise = logs.exercise
                if (exercise != null) {
                    onExercise.invoke(exercise)
                    return
                }
            }
        }
    }
}
