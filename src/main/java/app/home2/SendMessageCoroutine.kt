package app.home2

import com.zalnerix.common.entities.uimodel.notifications.NewMessage

/**
 * Coroutine to process a new message and publish the result.
 */
class SendMessageCoroutine(
    private val viewModel: HomeViewModel,
    private val newMessage: NewMessage
) {
    suspend operator fun invoke() {
        // The repository result replaces the current events value; it is not queued.
        viewModel.events.value = viewModel.conversationActiveRepository.onNewMessage(newMessage)
    }
}
