package calendar

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Calendar of the member's availability. A date callback asks for that date's availability only
 * once the calendar is loaded and while no other request is pending.
 */
class CalendarViewModelImpl : ViewModel() {
    val isLoaded = AtomicBoolean(false)

    // Cleared by the caller before it launches a request, set again when the request ends.
    val isRequestAllowed = AtomicBoolean(true)

    val selectedDate = MutableStateFlow<String?>(null)

    fun onCalendarLoaded() {
        isLoaded.set(true)
    }

    suspend fun loadAvailability(date: String) {
        try {
            selectedDate.value = date
        } finally {
            isRequestAllowed.set(true)
        }
    }
}
