package app.toolbar

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.poll2.PollDetailFragment
import app.ui.clicks.SearchToolbarViewHolder
import com.zalnerix.chat.ui.components.ToolbarConversationComponent
import com.zalnerix.common.ui.activities.WebViewActivity
import diary.components.ChatComponent

/**
 * Shared click listener; kind picks the screen it acts for and how owner is cast.
 */
class ToolbarClickHandler(
    private val kind: Int,
    private val owner: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // The conversation toolbar's back button goes back from the screen that holds it.
            5 -> ((owner as ToolbarConversationComponent).listener as? Fragment)
                ?.activity?.onBackPressedDispatcher?.onBackPressed()
            // The professionals list header's back arrow goes back from the screen that lists them.
            6 -> ((owner as SearchToolbarViewHolder).delegate as? Fragment)
                ?.activity?.onBackPressedDispatcher?.onBackPressed()
            // The permission dialog's header button, the single selector's toolbar back and the duration
            // picker's cancel close the dialog.
            8, 9, 10 -> (owner as DialogFragment).dismiss()
            // The diary chat card asks the home screen to switch to the chat tab, the same
            // broadcast the diary's NAV_TO_CHAT action sends.
            12 -> {
                owner as ChatComponent
                view.context.sendBroadcast(Intent("com.Zaltalin.TgApp.NAV_TO_CHAT"))
            }
            // The notification preferences', personal data's, privacy page's and terms page's toolbar back
            // leaves the settings screen.
            26, 27, 28, 29 -> (owner as Fragment).activity?.onBackPressedDispatcher?.onBackPressed()
            // The web view's close button leaves the screen.
            11 -> (owner as WebViewActivity).finish()
            // A poll icon chooses the answer: its place in the row is the index the buttons send,
            // and only it stays selected.
            17 -> {
                val fragment = owner as PollDetailFragment
                val icons = fragment.iconViews.value
                fragment.selectedIndex = icons.indexOf(view)
                icons.forEach { it.isSelected = it === view }
            }
        }
    }
}
