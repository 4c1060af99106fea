/*
 * Fetches the chat auth object from the API once and keeps it in memory, so later loadChatAuth
 * calls reuse it until the authToken setter replaces or clears it.
 */
package app.chat2

import android.content.Context
import app.api2.ChatApi
import app.media.getBaseApiUrl
import com.zalnerix.common.entities.api.chat.auth.ChatAuth
import common.result.Error
import common.result.Result
import common.result.Success

class ChatAuthRepository(private val context: Context, private val chatApi: ChatApi) {

    private var chatAuth: ChatAuth? = null

    /** The cached chat auth; logout sets it to null so the next account loads its own. */
    var authToken: ChatAuth?
        get() = chatAuth
        set(value) {
            chatAuth = value
        }

    suspend fun loadChatAuth(): Result<ChatAuth> {
        return try {
            // On a miss, requestChatAuth fills chatAuth and the !! relies on that; any network
            // failure or empty body throws and comes back as Error.
            val chat = chatAuth ?: run {
                requestChatAuth()
                chatAuth!!
            }
            Success(chat)
        } catch (e: Exception) {
            Error(e)
        }
    }

    suspend fun requestChatAuth() {
        val url = context.getBaseApiUrl(2131953838) + context.getString(R.string.chat_auth)
        val response = chatApi.fetchChatAuth(url).await()
        // An empty body throws before assignment, so the cached value is left as it was.
        val chat = response.body() ?: throw Exception()
        chatAuth = chat
    }

}
