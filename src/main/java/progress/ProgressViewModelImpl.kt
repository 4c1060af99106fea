package progress

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The member's progress; the caller emits the loading state before each reload. */
class ProgressViewModelImpl : ViewModel() {
    val uiState = MutableStateFlow(ProgressUiState())

    suspend fun loadProgress() {
        uiState.value = ProgressUiState(false)
    }
}
