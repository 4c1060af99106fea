package uistate

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The error side of a list screen's loading: the last error message, for the screen to show.
 */
class LoadingState {
    private val errorState = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = errorState.asStateFlow()

    /** Publishes the message of a failed load (null when the failure had none). */
    fun showError(message: String?) {
        errorState.value = message
    }
}
