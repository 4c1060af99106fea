/*
 * Clears the selected room by setting navigator.selectedRoom's value to null.
 */
package chat.ui

import app.video.HandlerHolder

class RoomCloseAction(
  private val navigator: HandlerHolder
) : Function0<Unit> {
  override fun invoke() {
    navigator.selectedRoom.value = null
  }
}
