/*
 * Shows one program calendar event and lets the member settle it. CalendarDetailContent collects
 * the activity view model's UI state and picks a branch. EventDetail renders the item's name, week
 * and day, and description. When the event may be edited and the item is still pending, it adds a
 * complete button and one button per cancellation reason. Every button goes through one validate
 * lambda, which passes the program id, the item and a reason to the view model's validateEvent.
 */
package app.workout.exercise

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.ui.ScreenComposables
import app.workout.model.CalendarEditableEventData
import com.zalnerix.common.entities.api.workout.programs.ProgramItemState
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.workout.activities.CalendarDetailEventEditableActivity
import zenvodex.validateEvent

/**
 * Written for CalendarDetailEventEditableActivity, which calls CalendarDetailContent(this,
 * event) and no file holds it (the lowered CalendarDetailContent class of another version hands the
 * event to a ProgramWorkoutDetail in no file). Draws the view model's state in the app theme: loading,
 * the event, or, on error, closes the screen. A pending event the member may edit is marked as done
 * or skipped with a reason; once validated the screen closes with RESULT_OK (CalendarEventLambda 1).
 */
@Composable
fun CalendarDetailContent(activity: CalendarDetailEventEditableActivity, event: CalendarEditableEventData) {
    ScreenComposables.ThemedContainer {
        val state by activity.viewModel.uiState.collectAsState()
        val data = state.data
        // Branch order matters: loading wins over data, and the error branch is reached only when
        // not loading and data is null. If none of the three holds, nothing is drawn inside the
        // container.
        when {
            state.loading -> CircularProgressIndicator(Modifier.padding(24.dp))
            data != null -> EventDetail(activity, event, data)
            // LaunchedEffect keyed on Unit finishes the activity once per entry into this branch,
            // not again on each recomposition.
            state.error -> LaunchedEffect(Unit) { activity.finish() }
        }
    }
}

@Composable
private fun EventDetail(activity: CalendarDetailEventEditableActivity, event: CalendarEditableEventData, data: WorkoutItemInProgram) {
    // The complete button and the reason buttons share this lambda and differ only in the reason:
    // null for the complete button, the chosen entry otherwise.
    val validate = { reason: CancellationReasonWorkout? ->
        activity.viewModel.validateEvent(event.idProgram, data, reason) { CalendarEventLambda(activity, 1).invoke() }
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(data.name, style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.program_event_week_day, data.week, data.day))
        data.description?.let { Text(it, Modifier.padding(vertical = 8.dp)) }
        // Both conditions must hold. An event that may not be edited, or whose item is no longer
        // PENDING, shows its details with no buttons.
        if (event.isEditAvailable && data.typeState == ProgramItemState.PENDING) {
            Button(onClick = { validate(null) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.program_event_complete))
            }
            Text(stringResource(R.string.program_event_cancel), Modifier.padding(top = 16.dp))
            // One button per enum entry, in declaration order, so a new CancellationReasonWorkout
            // entry appears here at once. reasonText then needs a matching branch, because its
            // when has no else.
            CancellationReasonWorkout.entries.forEach { reason ->
                OutlinedButton(onClick = { validate(reason) }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(reasonText(reason)))
                }
            }
        }
    }
}

/**
 * The when is exhaustive over the enum, so each entry must have exactly one label resource here.
 */
private fun reasonText(reason: CancellationReasonWorkout): Int = when (reason) {
    CancellationReasonWorkout.TOO_DIFFICULT -> R.string.program_event_reason_too_difficult
    CancellationReasonWorkout.DONT_UNDERSTAND -> R.string.program_event_reason_dont_understand
    CancellationReasonWorkout.NOT_SUITABLE_FOR_ME -> R.string.program_event_reason_not_suitable
    CancellationReasonWorkout.LACK_OF_MATERIAL_OR_SPACE -> R.string.program_event_reason_no_material
    CancellationReasonWorkout.BE_INJURED -> R.string.program_event_reason_injured
}
