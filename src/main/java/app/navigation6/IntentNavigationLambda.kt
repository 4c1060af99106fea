/*
 * Starts Android activities from a callback with one argument, chosen by caseIndex. Case 0 takes a
 * workout id and opens the workout screen. Every other index takes CalendarLogs and opens the
 * editable calendar event detail. Both cases read the member's permissions from the
 * SettingsRepository at the moment they are invoked, so the flags reflect the settings at call
 * time.
 */
package app.navigation6

import android.content.Context
import android.content.Intent
import app.account.usecase.SettingsRepository
import app.ui.ListUtils
import app.workout.model.CalendarEditableEventData
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination
import com.zalnerix.workout.activities.CalendarDetailEventEditableActivity
import com.zalnerix.workout.activities.SeeWorkoutActivity
import kotlin.jvm.internal.Lambda

/**
 * Navegación por Intent: caso 0 abre un entrenamiento; caso 1 abre el detalle editable de un evento de calendario.
 * invoke(Any?) -> Unit.
 */
class IntentNavigationLambda(
    val context: Context,
    val member: SettingsRepository,
    val caseIndex: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * The argument is cast to the type that the case expects, so any other type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val workoutId = p1 as String
                val intent = Intent(context, SeeWorkoutActivity::class.java).run {
                    val bundle = ListUtils.createBundle()
                    bundle.putString("workoutId", workoutId)
                    bundle.putInt("destination", WorkoutDestination.WORKOUT_WITHOUT_LOCAL_SAVEABLE.id)
                    // "finalizeAvailable" and "reassignActiveTraining" both take the same
                    // canMemberAssignWorkout value. The settings are fetched once for each key.
                    bundle.putBoolean(
                        "finalizeAvailable",
                        member.getCenterSettingAndPermission().centerPermission.canMemberAssignWorkout
                    )
                    bundle.putBoolean(
                        "reassignActiveTraining",
                        member.getCenterSettingAndPermission().centerPermission.canMemberAssignWorkout
                    )
                    // When no member permissions are stored, editing defaults to allowed (true).
                    bundle.putBoolean(
                        "isEditAvailable",
                        member.memberPermissionStore.getMemberPermissions()?.canEditAssignedTrainingPlan ?: true
                    )
                    putExtras(bundle)
                    // run returns the Intent itself after the extras are attached, so `intent` is
                    // that Intent.
                    this
                }
                context.startActivity(intent)
            }
            else -> {
                val calendarLogs = p1 as CalendarLogs
                val intent = Intent(context, CalendarDetailEventEditableActivity::class.java)
                // Missing event ids become empty strings instead of null.
                val eventIdValidated = calendarLogs.eventIdValidated.orEmpty()
                val eventIdTrainingProgram = calendarLogs.eventIdTrainingProgram.orEmpty()
                // A missing event type is sent as -1.
                val eventDetailsType = calendarLogs.eventDetailsType ?: -1
                val canEdit = member.memberPermissionStore.getMemberPermissions()?.canEditAssignedTrainingPlan ?: true
                intent.putExtra(
                    "EVENT_SELECTED_KEY",
                    CalendarEditableEventData(eventDetailsType, eventIdValidated, eventIdTrainingProgram, canEdit)
                )
                // All event data travels as one CalendarEditableEventData extra under
                // "EVENT_SELECTED_KEY".
                context.startActivity(intent)
            }
        }
    }
}
