/*
 * Closes the modal bottom sheet, suspending until its hide animation ends.
 */
package app.home2

import androidx.compose.material.ModalBottomSheetState

suspend fun StartCoroutine(repository: ModalBottomSheetState) {
    repository.hide()
}
