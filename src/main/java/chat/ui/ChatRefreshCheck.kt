package chat.ui

import androidx.compose.runtime.State
import app.chat.ConversationActiveUiEvent
import workout.WorkoutRepository

class ChatRefreshCheck(
    private val viewModelScope: WorkoutRepository,
  private val uiState: State<ConversationActiveUiEvent>,
) {
  suspend operator fun invoke() {
    val state = uiState.value
    // Only a failed file send leads to show; other flags are ignored here.
    if (state.showErrorSendFile) {
      viewModelScope.show()
    }
  }
}
