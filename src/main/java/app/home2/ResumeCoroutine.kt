/*
 * Opens the modal bottom sheet and suspends until its show animation ends.
 */
package app.home2

import androidx.compose.material.ModalBottomSheetState

suspend fun ResumeCoroutine(repository: ModalBottomSheetState) {
    repository.show()
}
