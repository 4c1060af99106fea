package chat.ui

import androidx.lifecycle.viewModelScope
import app.video.CallRepository
import app.video.HandlerHolder
import app.video.runThenCallback
import kotlinx.coroutines.launch

class RoomOpenHandler(
  private val viewModel: CallRepository,
  private val navigator: HandlerHolder
) : Function1<String, Unit> {
  override fun invoke(idRoom: String) {
    // The close action is built fresh for each room id and handed to runThenCallback with
    // that id.
    val closeAction = RoomCloseAction(navigator)
    viewModel.viewModelScope.launch {
        runThenCallback(viewModel, idRoom, closeAction)
    }
  }
}
