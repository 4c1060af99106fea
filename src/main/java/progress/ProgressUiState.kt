package progress

/** The progress screen state: loading while a reload runs. */
data class ProgressUiState(val isLoading: Boolean = false)
