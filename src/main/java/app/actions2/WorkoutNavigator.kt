/*
 * Turns a clicked item into an Activity launch. The constructor fixes the context, the session and
 * a target mode, and each invoke casts its argument according to that mode before starting one of
 * two screens. In mode 0 the argument must be a CalendarLogs, which is packed into one
 * CalendarEditableEventData extra. In any other mode it must be a String workout id, which goes
 * into a Bundle of separate extras. Both paths read permissions from the session's settings
 * repository on every invoke, so each launch uses the values current at click time.
 */
package app.actions2

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import app.device.sync.ProfileHeaderViewModel
import app.workout.model.CalendarEditableEventData
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination
import com.zalnerix.workout.activities.CalendarDetailEventEditableActivity
import com.zalnerix.workout.activities.SeeWorkoutActivity

/** [target] 0 opens a calendar log entry, any other value opens a workout by its id. */
class WorkoutNavigator(
    private val context: Context,
    private val session: ProfileHeaderViewModel,
    private val target: Int
) : (Any) -> Unit {
    override fun invoke(any: Any) {
        when (target) {
            0 -> {
                // The cast throws ClassCastException if a caller in mode 0 passes anything other
                // than a CalendarLogs.
                val log = any as CalendarLogs
                val intent =
                        Intent(context, CalendarDetailEventEditableActivity::class.java).apply {
                            // Missing fields get fallbacks: eventType becomes -1 when
                            // eventDetailsType is null, both ids become empty strings, and
                            // isEditAvailable is true when no custom member permission exists.
                            putExtra(
                                    "EVENT_SELECTED_KEY",
                                    CalendarEditableEventData(
                                            eventType = log.eventDetailsType?.toInt() ?: -1,
                                            eventIdValidated = log.eventIdValidated ?: "",
                                            eventIdTrainingProgram = log.eventIdTrainingProgram ?: "",
                                            isEditAvailable =
                                                    session.settingsRepository.customAppRepository.getCustomMemberPermission()?.canEditAssignedTrainingPlan
                                                            ?: true
                                    )
                            )
                        }
                context.startActivity(intent)
            }
            else -> {
                val bundle =
                        bundleOf().apply {
                            // A null or non-String argument throws here, so callers outside mode 0
                            // must pass the workout id itself.
                            putString("workoutId", any as String)
                            putInt(
                                    "destination",
                                    WorkoutDestination.WORKOUT_WITHOUT_LOCAL_SAVEABLE.id
                            )
                            // This flag and "reassignActiveTraining" below read the same
                            // canMemberAssignWorkout permission, so the two extras always carry
                            // equal values.
                            putBoolean(
                                    "finalizeAvailable",
                                    session.settingsRepository
                                            .getCenterSettingAndPermission()
                                            .centerPermission
                                            .canMemberAssignWorkout
                            )
                            putBoolean(
                                    "reassignActiveTraining",
                                    session.settingsRepository
                                            .getCenterSettingAndPermission()
                                            .centerPermission
                                            .canMemberAssignWorkout
                            )
                            // Uses the same default of true as the calendar path when no custom
                            // member permission exists.
                            putBoolean(
                                    "isEditAvailable",
                                    session.settingsRepository.customAppRepository.getCustomMemberPermission()?.canEditAssignedTrainingPlan
                                            ?: true
                            )
                        }

                // putExtras copies every entry of the bundle into the intent's extras.
                val intent = Intent(context, SeeWorkoutActivity::class.java).apply { putExtras(bundle) }
                context.startActivity(intent)
            }
        }
    }
}
