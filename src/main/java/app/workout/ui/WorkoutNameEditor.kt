package app.workout.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Written for app.workout.exercise.ScreenActionLambda (case 5 marks it busy, then launches its
 * edit): the first commit names it and holds no file for it. A view model that edits a workout's
 * name; [state] is what its screen shows.
 */
open class WorkoutNameEditor : ViewModel() {
    val state = MutableStateFlow(EditorState(false))
}

/** The name editor's screen state: [isLoading] while an edit is being sent. */
data class EditorState(val isLoading: Boolean)
