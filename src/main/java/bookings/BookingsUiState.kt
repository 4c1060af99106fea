package bookings

/** The bookings screen state: loading while a reload runs. */
data class BookingsUiState(val isLoading: Boolean = false)
