package training

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** One training's detail; the screen reloads it on every resume. */
class TrainingDetailViewModelImpl : ViewModel() {
    val isLoading = MutableStateFlow(false)

    suspend fun loadTrainingDetail() {
        isLoading.value = true
        isLoading.value = false
    }
}
