/*
 * Content lambda for an AnimatedVisibility block that draws the room header: each call reads the
 * current room and passes its name, photo and id, with visible, to BookingComponents.RoomHeader,
 * together with a select handler and an open handler built fresh from the same repository and
 * navigator.
 */
package chat.ui

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.zalnerix.common.entities.uimodel.chat.RoomActive
import app.media.BookingComponents
import app.video.CallRepository
import app.video.HandlerHolder

class RoomHeaderVisibility(
    private val visible: Long,
  private val roomState: State<RoomActive?>,
  private val viewModel: CallRepository,
  private val navigator: HandlerHolder,
    private val context: Context,
    private val onOpen: (String) -> Unit,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
  override fun invoke(
    AnimatedVisibility: AnimatedVisibilityScope,
    composer: Composer,
    int: Int,
  ) {
    // A null room gives empty strings for name, photo and id.
    val roomValue = roomState.value
    BookingComponents.RoomHeader(
        roomValue?.completeName ?: "", roomValue?.urlPhoto
            ?: "", roomValue?.idRoom ?: "", visible,
        RoomSelectHandler(
            viewModel, navigator, context,
            onOpen
        ), RoomOpenHandler(viewModel, navigator), composer,
        0,
    )
  }
}
