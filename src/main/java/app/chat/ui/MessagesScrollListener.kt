package app.chat.ui

import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.chat.ui.fragments.ConversationFragment

/**
 * Scroll listener of the conversation's message list. Kind 1: once the list is scrolled to its
 * last message, the unseen-message indicator in the toolbar is hidden again.
 */
class MessagesScrollListener(
    private val kind: Int,
    private val fragment: ConversationFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (kind == 1 && !recyclerView.canScrollVertically(1)) {
            fragment.binding.toolbar.setOnlineIndicatorVisible(false)
        }
    }
}
