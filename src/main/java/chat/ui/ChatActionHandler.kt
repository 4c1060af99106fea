/*
 * Runs a chat view-model action chosen by index when invoked. Index 0 reloads data and then starts
 * authentication, and any other index switches input to text and sends the message. Both branches
 * launch their work in the view model's viewModelScope.
 */
package chat.ui

import androidx.lifecycle.viewModelScope
import app.chat.BaseChatViewModel
import app.chat.ChatAuthenticator
import app.chat.ChatInputMode
import app.chat.ChatViewModel
import app.chat.MessageSentSender
import kotlinx.coroutines.launch

/**
 * The view model must be a ChatViewModel at runtime, or the cast throws ClassCastException.
 */
private class ChatActionHandler(private val index: Int, private val viewModel: BaseChatViewModel) :
    () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                viewModel.loadData()
                (viewModel as ChatViewModel).viewModelScope.launch {
                    ChatAuthenticator(owner = viewModel).run()
                }
            }
            else -> {
                (viewModel as ChatViewModel).apply {
                    // The mode is set before the sender coroutine is launched, so the sender
                    // already sees TEXT_MESSAGE.
                    messageType.set(ChatInputMode.TEXT_MESSAGE)
                    viewModelScope.launch { MessageSentSender(owner = this@apply).run() }
                }
            }
        }
    }
}
