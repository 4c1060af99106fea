package app.support

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zalnerix.chat.ui.fragments.ConversationFragment
import com.zalnerix.chat.ui.fragments.MyChatFragment
import diary.components.ChatComponent

/**
 * Shared broadcast receiver; kind picks the screen it acts for and how owner is cast.
 */
class NotifyReceiver(
    private val kind: Int,
    private val owner: Any,
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            // The open conversation reloads its messages.
            9 -> with(owner as ConversationFragment) { chatViewModel.load(args.conversation.idConversation) }
            // The chat list checks its conversations again.
            10 -> (owner as MyChatFragment).checkChatViewModel()
            // The diary chat card reloads its conversations when a new-message broadcast arrives.
            11 -> (owner as ChatComponent).observeChats()
            // A sign-off broadcast closes the screen that registered for it (16: the questionnaires).
            13, 16 -> (owner as Activity).finish()
        }
    }
}
