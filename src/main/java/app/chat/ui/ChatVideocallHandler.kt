/*
 * Callback for the chat fragment's room that ignores its string argument and acts on the
 * videocall. Mode 0 starts the call. Any other mode hides the videocall card if it is shown, then
 * rejects the call.
 */
package app.chat.ui

import android.view.View
import android.view.animation.AnimationUtils
import com.zalnerix.chat.ui.fragments.MyChatFragment
import com.zalnerix.common.entities.uimodel.chat.RoomActive

internal class ChatVideocallHandler(
    private val fragment: MyChatFragment,
    private val active: RoomActive,
    private val mode: Int
) : (String) -> Unit {
    override fun invoke(it: String) {
        when (mode) {
            0 -> {
                fragment.sessionViewModel.startVideoCall(active.idRoom)
            }
            else -> {
                // binding!! throws NullPointerException if the fragment's binding is null when the
                // callback runs.
                val card = fragment.binding!!.cardVideocallComponent
                // Hide the videocall card if it is still shown
                if (card.visibility == View.VISIBLE) {
                    card.startAnimation(AnimationUtils.loadAnimation(card.context, com.Zaltalin.TgApp.R.anim.n2130771986))
                    // GONE is set right after the animation starts, so the card leaves the layout
                    // at once. The reject below is sent whether or not the card was visible.
                    card.visibility = View.GONE
                }
                fragment.sessionViewModel.rejectVideoCall(active.idRoom)
            }
        }
    }
}
