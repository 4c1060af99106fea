package overview

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// Written for app/task/ui/ActionHandler (lifecycle case): the first commit names it and holds no file for it.
/** The overview screen's state: whether it is loading and whether a load has finished. */
class OverviewViewModel : ViewModel() {
    val mutableState = MutableStateFlow(OverviewUiState())
    val state: StateFlow<OverviewUiState> = mutableState
}

data class OverviewUiState(val isLoading: Boolean = false, val isLoaded: Boolean = false)
