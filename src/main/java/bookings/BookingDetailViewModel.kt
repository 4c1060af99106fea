package bookings

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** One booking's detail; the screen reloads it on every resume. */
class BookingDetailViewModel : ViewModel() {
    val isLoading = MutableStateFlow(false)

    suspend fun loadBookingDetail() {
        isLoading.value = true
        isLoading.value = false
    }
}
