package news

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The centre's news; the screen reloads them on every resume. */
class NewsViewModel : ViewModel() {
    val isLoading = MutableStateFlow(false)

    suspend fun loadNews() {
        isLoading.value = true
        isLoading.value = false
    }
}
