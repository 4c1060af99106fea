/*
 * Handles a room selection by launching, through ToggleCoroutine in the repository's
 * viewModelScope, a ConnectResultSuspend for that room id whose result goes to a
 * RoomConnectCallback built from the navigator, context and onOpen.
 */
package chat.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import coroutines.ToggleCoroutine
import app.video.CallRepository
import app.video.ConnectResultSuspend
import app.video.HandlerHolder

class RoomSelectHandler(
  private val viewModel: CallRepository,
  private val navigator: HandlerHolder,
  private val context: Context,
  private val onOpen: (String) -> Unit,
) : Function1<String, Unit> {
  override fun invoke(idRoom: String) {
    ToggleCoroutine.launch(
      viewModel.viewModelScope,
      null,
        null,
      ConnectResultSuspend(RoomConnectCallback(navigator, context, onOpen), viewModel, idRoom, null),
      3
    )
  }
}
