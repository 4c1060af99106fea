/*
 * Composable scaffold body that passes the padding, flags, accent color, event id and current
 * event data to DetailEventContent. It also supplies two handlers: one reloads an event by id
 * (WorkoutEventHandler variant 0) and one refreshes it (CancelReasonActions step 4).
 */
package app.program.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.workout.detail.BaseDetailEventViewModel
import app.workout.detail.DetailEventUiState

class WorkoutScaffoldContent(
    private val isLoading: Boolean,
    private val isEditable: Boolean,
    private val accentColor: Color,
    private val eventId: String,
    private val uiState: MutableState<DetailEventUiState>,
    private val viewModel: BaseDetailEventViewModel
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // Reading uiState.value here makes the body recompose whenever the event data changes.
        val eventData = uiState.value.eventData
        val onEvent = WorkoutEventHandler(viewModel, 0)
        val onRefresh = CancelReasonActions(viewModel, 4)
        DetailEventContent(paddingValues, isLoading, isEditable, eventData, accentColor, eventId, onEvent, onRefresh)
    }
}
