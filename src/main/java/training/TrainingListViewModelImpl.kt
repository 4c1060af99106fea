package training

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The member's trainings; the screen reloads them on every resume. */
class TrainingListViewModelImpl : ViewModel() {
    val isLoading = MutableStateFlow(false)

    suspend fun loadTrainings() {
        isLoading.value = true
        isLoading.value = false
    }
}
