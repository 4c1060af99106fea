/*
 * Suspending check that shows the bottom sheet held in viewModelScope when the current uiState has
 * showErrorSendFile set, and does nothing otherwise.
 */
package chat.ui

import androidx.compose.runtime.State
import app.chat.ConversationActiveUiEvent
import androidx.compose.material.ModalBottomSheetState

class ChatRefreshCheck(
    private val viewModelScope: ModalBottomSheetState,
  private val uiState: State<ConversationActiveUiEvent>,
) {
  suspend operator fun invoke() {
    val state = uiState.value
    if (state.showErrorSendFile) {
      viewModelScope.show()
    }
  }
}
