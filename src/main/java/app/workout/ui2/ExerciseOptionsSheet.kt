/*
 * Chooses which actions the options sheet offers from the current [state] type and hands the list
 * to OptionsSheetList together with a handler for the picked action. Each action is paired with a
 * Boolean flag computed here. Serie states gate cloning and deleting on the series count. Empty
 * exercise and serie states build their list from [isReadOnly], [canAddSerie] and
 * [showHistoryEnabled].
 */
package app.workout.ui2

import M.d2_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.workout.model.ActionType
import app.workout.model.EmptyExerciseState
import app.workout.model.EmptySerieState
import app.workout.model.SerieDetailState
import app.workout.model.SerieState
import app.workout.model.WorkoutItemState
import app.workout.ui.LoadingState
import app.workout2.ExerciseDetailUiState
import app.workout2.WorkoutExerciseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Bottom sheet content listing the actions available for the item selected in [state].
 */
internal class ExerciseOptionsSheet(
    private val isReadOnly: Boolean,
    private val showHistoryEnabled: Boolean,
    private val canAddSerie: Boolean,
    private val state: MutableState<WorkoutItemState>,
    private val exerciseState: State<ExerciseDetailUiState>,
    private val scope: CoroutineScope,
    private val repository: d2_2,
    private val onResult: (Any) -> Unit,
    private val pendingState: MutableState<LoadingState>,
    private val onSelected: (Any) -> Unit,
    private val viewModel: WorkoutExerciseViewModel,
    private val onAction: (Any,Any) -> Unit,
    private val dialogState: MutableState<LoadingState>
) : @Composable (ColumnScope) -> Unit{
    @Composable
    override fun invoke(
        columnScope: ColumnScope
    ) {
        // A white box fills the sheet and centres whichever list is chosen below.
        Box(
            modifier = Modifier
                .background(Color.White)
                .fillMaxSize()
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // This is a read of `state.value`, so replacing the state recomposes the sheet with
            // the matching action list.
            when (state.value) {
                is SerieState -> {
                    val exercise = exerciseState.value.exercise
                    // A missing exercise or series list counts as 0 series. Cloning needs more
                    // than one: 1 series gives false, 2 give true.
                    val canClone = (exercise?.series?.size ?: 0) > 1
                    OptionsSheetList(
                        actions = mapOf(
                            ActionType.EDIT to true,
                            ActionType.CLONE_SERIE to canClone
                        ),
                        onAction = SerieOptionsSheet(scope, repository, onResult, state, pendingState, 12)
                    )
                }
                is SerieDetailState -> {
                    val exercise = exerciseState.value.exercise
                    val canClone = (exercise?.series?.size ?: 0) > 1
                    // Delete uses the same threshold as clone, so both flags are false when only
                    // one series exists.
                    val canDelete = (exercise?.series?.size ?: 0) > 1
                    OptionsSheetList(
                        actions = mapOf(
                            ActionType.EDIT to true,
                            ActionType.CLONE_SERIE to canClone,
                            ActionType.DELETE to canDelete
                        ),
                        onAction = SerieDetailOptionsSheet(
                            scope,
                            repository,
                            onResult,
                            viewModel,
                            onAction,
                            state,
                            pendingState,
                            7
                        )
                    )
                }
                is EmptyExerciseState -> {
                    // mutableMapOf keeps insertion order, so actions reach OptionsSheetList in the
                    // order they are put here.
                    val actions = if (!isReadOnly) {
                        val exercise = exerciseState.value.exercise
                        // The add flag is true only below 50 series: 49 gives true, 50 gives
                        // false.
                        val canAddMore = (exercise?.series?.size ?: 0) < 50
                        mutableMapOf<ActionType, Boolean>().apply {
                            // ADD_SERIE is left out entirely when [canAddSerie] is false. When it
                            // is included, its flag only reflects the 50-series limit.
                            if (canAddSerie) put(ActionType.ADD_SERIE, canAddMore)
                            if (showHistoryEnabled) put(ActionType.SHOW_HISTORY, true)
                            put(ActionType.TIMER_CONTROL, true)
                            put(ActionType.CANCEL_EXERCISE, true)
                        }
                    } else {
                        // In read-only mode ADD_SERIE and CANCEL_EXERCISE are never offered. Only
                        // history (if enabled) and timer control remain.
                        mutableMapOf<ActionType, Boolean>().apply {
                            if (showHistoryEnabled) put(ActionType.SHOW_HISTORY, true)
                            put(ActionType.TIMER_CONTROL, true)
                        }
                    }
                    OptionsSheetList(
                        actions = actions,
                        onAction = LoadingSheet(scope, repository, viewModel, onSelected, onAction, dialogState)
                    )
                }
                is EmptySerieState -> {
                    // For an empty serie no add action is offered in either mode. Only editable
                    // mode adds CANCEL_EXERCISE.
                    val actions = if (!isReadOnly) {
                        mutableMapOf<ActionType, Boolean>().apply {
                            if (showHistoryEnabled) put(ActionType.SHOW_HISTORY, true)
                            put(ActionType.TIMER_CONTROL, true)
                            put(ActionType.CANCEL_EXERCISE, true)
                        }
                    } else {
                        mutableMapOf<ActionType, Boolean>().apply {
                            if (showHistoryEnabled) put(ActionType.SHOW_HISTORY, true)
                            put(ActionType.TIMER_CONTROL, true)
                        }
                    }
                    OptionsSheetList(
                        actions = actions,
                        onAction = LoadingSheet(scope, repository, onSelected, viewModel, onAction, dialogState)
                    )
                }
                else -> Unit
            }
        }
    }
}
