package feed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// Written for app/task/ui/ActionHandler (lifecycle case): the first commit names it and holds no file for it.
/** The feed screen's state: whether it is loading and whether a load has finished. */
class FeedViewModel : ViewModel() {
    val mutableState = MutableStateFlow(FeedUiState())
    val state: StateFlow<FeedUiState> = mutableState
}

data class FeedUiState(val isLoading: Boolean = false, val isLoaded: Boolean = false)
