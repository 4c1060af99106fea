/*
 * Waits one second, then publishes the loading flag with the error cleared and the button enabled
 * exactly when hasError is true.
 */
package app.classes.viewmodel

import kotlinx.coroutines.delay

internal suspend fun DelayedErrorCoroutine(
    viewModel: VirtualViewModel, loading: Boolean,
    hasError: Boolean,
) {
    delay(1000)
    viewModel.uiStateFlow.value = Pair(
        first = loading,
        second = ValidationUiState(error = false, enabledButton = hasError)
    )
}
