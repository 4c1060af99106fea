package app.video

import com.zalnerix.common.entities.api.chat.conversationactive.toConversationActive
import common.result.Success

/**
 * Loads the first page of the conversation onto chatStateEvents; a failed load posts null, which
 * only hides the progress bar.
 */
suspend fun loadConversation(viewModel: ChatViewModel, conversationId: String) {
    val result = viewModel.chatRepository.getConversation(conversationId, null, null)
    viewModel.chatStateEvents.value = if (result is Success) result.data else null
}

/**
 * Fetches the conversation's header data (name, photo, online state) onto conversationEvents; a
 * failure leaves the header as the arguments drew it.
 */
suspend fun loadConversationHeader(viewModel: ChatViewModel) {
    try {
        val item = viewModel.conversationRepository.fetchConversation(viewModel.conversationId)
        viewModel.conversationEvents.value =
            item.toConversationActive(userId = viewModel.loginRepository.loginPreferences.getIdSocio())
    } catch (e: Exception) {
        // header stays as it was
    }
}

// Connects the chat with a fresh access token; without one the screen shows the no-connection dialog.
suspend fun connectChat(viewModel: ChatViewModel) {
    val auth = viewModel.chatAuthRepository.loadChatAuth()
    if (auth is Success) {
        viewModel.connectWithToken(auth.data.accessToken)
    } else {
        viewModel.loadingEvents.value = true
    }
}

/**
 * Loads a further page of the conversation (page index and paging token from the previous page)
 * onto chatStateEvents, where the open list appends it; a failed load posts null.
 */
suspend fun loadConversationPage(viewModel: ChatViewModel, conversationId: String, page: Int, token: String) {
    val result = viewModel.chatRepository.getConversation(conversationId, page, token)
    viewModel.chatStateEvents.value = if (result is Success) result.data else null
}
