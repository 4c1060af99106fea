package app.home2

import androidx.compose.material.ModalBottomSheetState

/**
 * Written for MenuItemClickAction (no file of the first commit holds it): closes the menu's sheet,
 * which MenuItemClickAction finds showing, before the chosen section opens.
 */
suspend fun ConnectivityInterceptor(repository: ModalBottomSheetState) {
    repository.hide()
}
