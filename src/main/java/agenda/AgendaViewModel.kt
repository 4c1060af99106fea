package agenda

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// Written for app/task/ui/ActionHandler (lifecycle case): the first commit names it and holds no file for it.
/** The agenda screen's state: whether it is loading and whether a load has finished. */
class AgendaViewModel : ViewModel() {
    val mutableState = MutableStateFlow(AgendaUiState())
    val state: StateFlow<AgendaUiState> = mutableState
}

data class AgendaUiState(val isLoading: Boolean = false, val isLoaded: Boolean = false)
