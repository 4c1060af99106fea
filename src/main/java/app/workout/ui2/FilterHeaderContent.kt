/*
 * Builds the workout list's top bar, with two modes that depend on whether `actions` holds a
 * selection. The title, the action label and the action's enabled state are each picked by that
 * check, and the trailing controls are handed to `WorkoutTopBarActions` with the view model and
 * the menu, order and search flags. A click on the action goes through `ToggleActionHandler`. With
 * no selection, it sets `expanded` to `FilterItemState` and opens the bottom sheet. With a
 * selection, it clears the selection, so the bar recomposes back into its default mode.
 */
package app.workout.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.workout.model.FilterItemState
import app.workout.model.WorkoutItemState
import app.workout2.ActionsInWorkout
import app.workout4.WorkoutListState
import app.workout4.WorkoutViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterHeaderContent(
    backgroundColor: Color,
    contentColor: Color,
    actions: MutableState<ActionsInWorkout?>,
    workoutListState: State<WorkoutListState>,
    scope: CoroutineScope,
    expanded: MutableState<WorkoutItemState?>,
    sheetState: SheetState,
    workoutViewModel: WorkoutViewModel,
    menuState: MutableState<Boolean>,
    orderState: MutableState<Boolean>,
    label: String,
    searchState: MutableState<Boolean>
) {
    // Reading `actions.value` here subscribes this composable to the selection, so the title
    // changes as soon as a selection is set or cleared.
    val title = if (actions.value != null) {
        stringResource(id = 2131951699)
    } else {
        stringResource(id = 2131953246)
    }
    // The action label follows the same selection check as the title, so the two always switch
    // together.
    val actionText = if (actions.value != null) {
        stringResource(id = 2131951709)
    } else {
        stringResource(id = 2131951723)
    }
    // With a selection the action depends on it, otherwise on the workout list
    val isActionEnabled = actions.value?.workouts?.isNotEmpty()
        ?: workoutListState.value.workouts.isNotEmpty()
    WorkoutTopBar(
        modifier = Modifier.fillMaxWidth(),
        title = title,
        onActionClick = ToggleActionHandler(
            scope = scope,
            toggleState = expanded,
            selectedState = actions,
            sheetState = sheetState
        ),
        actionText = actionText,
        isActionEnabled = isActionEnabled,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        actionsContent = {
            WorkoutTopBarActions(
                workoutViewModel,
                actions,
                menuState,
                orderState,
                label,
                searchState
            )
        }
    )
}

/**
 * This returns a lambda that reads `selectedState` only when it is clicked, not when it is built,
 * so a bar built before a selection existed still acts on the current selection.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun ToggleActionHandler(
    scope: CoroutineScope,
    toggleState: MutableState<WorkoutItemState?>,
    selectedState: MutableState<ActionsInWorkout?>,
    sheetState: SheetState
): () -> Unit = {
    if (selectedState.value == null) {
        // `expanded` is set before the sheet starts opening, so anything that reads it while the
        // sheet appears already sees `FilterItemState`.
        toggleState.value = FilterItemState
        // `SheetState.show()` is a suspend function that runs the open animation, so it has to be
        // launched in the caller's coroutine scope instead of being called directly from the
        // click.
        scope.launch {
            sheetState.show()
        }
    } else {
        // Clearing the selection does not touch the sheet; it only makes the title, label and
        // enabled check fall back to the no-selection values.
        selectedState.value = null
    }
}
