/*
 * Fetches chat auth on the IO dispatcher and branches on the result, either loading messages with
 * the access token or flagging a generic input error.
 */
package app.chat

import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ChatLoginChecker(private val owner: ChatViewModel) {
    internal suspend fun run() {
        when (val authResult = withContext(Dispatchers.IO) { owner.chatAuthRepository.loadChatAuth() }) {
            is Success -> {
                val auth = authResult.data.accessToken
                owner.attachmentManager.loadMessages(auth, owner)
            }

            else -> {
                owner.updateInputState(showGenericError = true)
            }
        }
    }
}
