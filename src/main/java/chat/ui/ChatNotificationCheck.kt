/*
 * Suspending check that shows the bottom sheet held in viewModelScope when the current uiState
 * reports showGenericError.
 */
package chat.ui

import androidx.compose.runtime.State
import app.chat.ConversationActiveUiEvent
import androidx.compose.material.ModalBottomSheetState

class ChatNotificationCheck(private val viewModelScope: ModalBottomSheetState, private val uiState: State<ConversationActiveUiEvent>) {

    suspend operator fun invoke(): Unit =
        run { if (uiState.value.showGenericError) viewModelScope.show() }
}
