package chat.ui

import androidx.lifecycle.viewModelScope
import coroutines.ToggleCoroutine
import app.video.CallRepository
import app.video.HandlerHolder
import app.video.RunThenCallbackSuspend

class RoomOpenHandler(
  private val viewModel: CallRepository,
  private val navigator: HandlerHolder
) : Function1<String, Unit> {
  override fun invoke(idRoom: String) {
    // The close action is built fresh for each room id and handed to RunThenCallbackSuspend with
    // that id.
    val closeAction = RoomCloseAction(navigator)
    ToggleCoroutine.launch(
        viewModel.viewModelScope,
        null, null,
        RunThenCallbackSuspend(viewModel, idRoom, closeAction, null),
        3
    )
  }
}
