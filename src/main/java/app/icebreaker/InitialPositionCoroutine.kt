/*
 * Scrolls the list to a starting item, publishes a state rebuilt from the view model, then records
 * which item the scroll offset falls on.
 */
package app.icebreaker

import androidx.compose.runtime.MutableState
import app.booking.BaseAppViewModel
import app.booking.OtherAssistantsState
import app.booking.OtherAssistantsViewModel
import app.list.ListScrollState

private suspend fun InitialPositionCoroutine(
    listState: ListScrollState,
    initialIndex: Int,
    viewModel: BaseAppViewModel,
    itemHeightPx: Int,
    currentIndex: MutableState<Int>,
) {
    // The scroll is awaited first, so the state update and offset read below happen after
    // positioning.
    listState.scrollToItem(initialIndex, 0.0f)

    // Publish a fresh state built from the view model's current values once the list is positioned
    val assistantsViewModel = viewModel as OtherAssistantsViewModel
    // viewModel must be an OtherAssistantsViewModel, or the cast above throws.
    val state = OtherAssistantsState(assistantsViewModel.members, assistantsViewModel.schedule, null)
    assistantsViewModel.uiState.update(state)

    // Uses integer division: an offset of 450 with itemHeightPx 150 gives index 3, and
    // itemHeightPx 0 throws ArithmeticException.
    val newIndex: Int = listState.scrollOffset() / itemHeightPx
    currentIndex.value = newIndex

    return
}
