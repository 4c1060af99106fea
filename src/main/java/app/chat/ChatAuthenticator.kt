/*
 * Loads chat auth off the main thread. On success, its access token goes to the attachment manager
 * to load messages; any other result flags a generic input error.
 */
package app.chat

import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ChatAuthenticator(private val owner: ChatViewModel) {
    internal suspend fun run() {
        when (val r = withContext(Dispatchers.IO) { owner.chatAuthRepository.loadChatAuth() }) {
            is Success -> {
                owner.attachmentManager.loadMessages(r.data.accessToken, owner)
            }
            else -> owner.updateInputState(showGenericError = true)
        }
    }
}
