/*
 * Shows one calendar program event in Compose and starts loading it, or closes at once when no
 * event is available. The event comes lazily from CalendarEventLambda. The content is set first,
 * then the view model's UI state is set to the editable state with true, and only then does
 * loadEvent run in viewModelScope with the event's program id, event id and edit flag.
 */
package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.viewModelScope
import base.BaseComponentActivity
import zenvodex.CalendarProgramEventViewModel
import zenvodex.GetCalendarProgramEventEditableState
import zenvodex.loadEvent
import app.workout.model.CalendarEditableEventData
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.workout.exercise.CalendarDetailContent
import app.workout.exercise.CalendarEventLambda

class CalendarDetailEventEditableActivity : BaseComponentActivity() {

    private val selectedEvent: CalendarEditableEventData? by lazy(CalendarEventLambda(this, 0))

    val viewModel: CalendarProgramEventViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The let yields the launched Job, which is never null, so screenLauched is null only when
        // selectedEvent is null.
        val screenLauched = selectedEvent?.let { event ->
            setContent { CalendarDetailContent(this, event) }
            viewModel.run {
                mutableUiState.value = GetCalendarProgramEventEditableState(true)
                viewModelScope.launch { loadEvent(event.idProgram, event.idEvent, event.isEditAvailable) }
            }
        }

        // Without an event there is nothing to show.
        if (screenLauched == null) finish()
    }
}
