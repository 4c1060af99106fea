/*
 * Callback for the conversation fragment's room that ignores its string argument. Mode 0 starts
 * the videocall. Any other mode hides the videocall card if it is visible, then rejects the call.
 */
package app.chat.ui

import android.view.View
import android.view.animation.AnimationUtils
import com.zalnerix.chat.ui.fragments.ConversationFragment
import com.zalnerix.common.entities.uimodel.chat.RoomActive

internal class ConversationVideocallHandler(
    private val fragment: ConversationFragment,
    private val active: RoomActive,
    private val mode: Int
) : (String) -> Unit {
    override fun invoke(it: String) {
        when (mode) {
            0 -> {
                fragment.sessionViewModel.startVideoCall(active.idRoom)
            }
            else -> {
                // Unlike ChatVideocallHandler, binding is read here without a null assertion.
                val card = fragment.binding.cardVideocallComponent
                // Hide the videocall card if it is still shown
                if (card.visibility == View.VISIBLE) {
                    card.startAnimation(AnimationUtils.loadAnimation(card.context, com.Zaltalin.TgApp.R.anim.n2130771986))
                    card.visibility = View.GONE
                }
                // The reject runs even when the card was already hidden, so a non-zero mode always
                // rejects.
                fragment.sessionViewModel.rejectVideoCall(active.idRoom)
            }
        }
    }
}
