package app.video

import com.zalnerix.common.entities.api.chat.auth.UsersMember
import common.result.Error
import common.result.Success

/**
 * Posts to selectedEvents whether the lookup worked and the conversation already held with the
 * picked professional; a professional with no conversation yet gives success with no
 * conversation, so the screen starts a new chat.
 */
suspend fun findConversation(viewModel: NewChatViewModel, opponentId: Int) {
    val result = viewModel.conversationActiveRepository.findConversationByOpponent(opponentId)
    viewModel.selectedEvents.value = when {
        result is Success -> Pair(true, result.data)
        result is Error && result.exception is NoSuchElementException -> Pair(true, null)
        else -> Pair(false, null)
    }
}

// Posts to professionalsEvents the new conversation, or a failure the screen answers with a retry.
suspend fun createConversation(viewModel: NewChatViewModel, opponentId: Int, centerId: Int) {
    val result = viewModel.conversationActiveRepository.createConversation(UsersMember(opponentId, centerId))
    viewModel.professionalsEvents.value = if (result is Success) Pair(true, result.data) else Pair(false, null)
}
