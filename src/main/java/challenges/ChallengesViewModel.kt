package challenges

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The centre's challenges; the screen reloads them on every resume. */
class ChallengesViewModel : ViewModel() {
    val isLoading = MutableStateFlow(false)

    suspend fun loadChallenges() {
        isLoading.value = true
        isLoading.value = false
    }
}
