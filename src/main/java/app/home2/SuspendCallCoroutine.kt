/*
 * Hides the modal bottom sheet and suspends while the hide animation runs.
 */
package app.home2

import androidx.compose.material.ModalBottomSheetState

suspend fun SuspendCallCoroutine(repository: ModalBottomSheetState) {
    repository.hide()
}
