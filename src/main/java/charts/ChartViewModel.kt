package charts

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// Written for app/task/ui/ActionHandler (lifecycle case): the first commit names it and holds no file for it.
/** The chart screen's state: whether it is loading and whether a load has finished. */
class ChartViewModel : ViewModel() {
    val mutableState = MutableStateFlow(ChartUiState())
    val state: StateFlow<ChartUiState> = mutableState

    /** Sets the loading flag before a load starts. */
    fun updateState(isLoading: Boolean) {
        mutableState.value = mutableState.value.copy(isLoading = isLoading)
    }
}

data class ChartUiState(val isLoading: Boolean = false, val isLoaded: Boolean = false)
