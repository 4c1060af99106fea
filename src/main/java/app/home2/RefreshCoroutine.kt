package app.home2

import androidx.compose.material.ModalBottomSheetState

/**
 * Coroutine that suspends until the sheet state's c() call completes.
 */
class RefreshCoroutine(
    private val repository: ModalBottomSheetState
) {
    /**
     * Suspends the caller until c() returns.
     */
    suspend operator fun invoke() {
        repository.hide()
    }
}
