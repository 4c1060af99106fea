package bookings

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The member's bookings; the caller emits the loading state before each reload. */
class BookingsViewModel : ViewModel() {
    val uiState = MutableStateFlow(BookingsUiState())

    suspend fun loadBookings() {
        uiState.value = BookingsUiState(false)
    }
}
