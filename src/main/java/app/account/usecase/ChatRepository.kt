/*
 * Keeps an in-memory cache of the member's active chat conversations, filled from the chat API and
 * turned into UI models using the logged-in member's id. getConversations serves that cache unless
 * it is empty or a refresh is asked for, and in those cases refreshConversations fetches the whole
 * list and replaces it. New-message handling, read marking and last-message lookup all read or
 * edit the same shared list, and findConversationByOpponent fills the list first if it is empty.
 * Every method except fetchConversation turns failures into an Error result, null or nothing.
 */
package app.account.usecase

import android.content.Context
import app.api2.ChatApi
import app.media.getBaseUrl
import com.zalnerix.common.entities.api.chat.auth.UsersMember
import com.zalnerix.common.entities.api.chat.conversationactive.ConversationActiveDtoItem
import com.zalnerix.common.entities.api.chat.conversationactive.CreateNewChat
import com.zalnerix.common.entities.api.chat.conversationactive.toConversationActive
import com.zalnerix.common.entities.api.chat.toMessage
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.Message
import com.zalnerix.common.entities.uimodel.notifications.NewMessage
import com.zalnerix.common.entities.uimodel.notifications.toConversationDto
import common.result.Error
import common.result.Result
import common.result.Success
import java.util.NoSuchElementException

class ChatRepository(
    val context: Context,
    val chatApi: ChatApi,
    val loginRepository: LoginRepository
) {
    /**
     * Shared cache of raw DTOs, replaced as a whole by refreshConversations and appended to or
     * edited in place by onNewMessage and markAsRead.
     */
    val conversations: ArrayList<ConversationActiveDtoItem> = arrayListOf()

    suspend fun getConversations(refresh: Boolean): Result<List<ConversationActive>> {
        return try {
            if (refresh) {
                // Clearing sends the call to the empty branch below, so refresh=true always goes
                // to the network.
                conversations.clear()
            }
            if (conversations.isNotEmpty()) {
                Success(conversations.map {
                    // Mapping runs on each call with the current member id, so the cached DTOs
                    // themselves stay unmapped.
                    it.toConversationActive(
                        userId = loginRepository.loginPreferences.getIdSocio()
                    )
                })
            } else {
                refreshConversations()
            }
        } catch (e: Exception) {
            Error(e)
        }
    }

    /**
     * Has no try/catch, so network or parse failures reach the caller; inside onNewMessage they
     * become null.
     */
    suspend fun fetchConversation(conversationId: String?): ConversationActiveDtoItem {
        val url = context.getBaseUrl(2131953838) +
            context.getString(R.string.CHAT_URL_CONVERSATION_ACTIVE, conversationId)
        return chatApi.fetchActiveConversationItem(url).await()
    }

    suspend fun refreshConversations(): Result<List<ConversationActive>> {
        return try {
            val url = context.getBaseUrl(2131953838) +
                context.getString(R.string.CHAT_URL_ACTIVE_CONVERSATIONS)
            val newConversations = chatApi.fetchActiveConversations(url).await()
            // The cache is cleared only after await succeeds, so a failed fetch leaves the old
            // entries in place.
            conversations.clear()
            conversations.addAll(newConversations)
            Success(conversations.map {
                it.toConversationActive(
                    userId = loginRepository.loginPreferences.getIdSocio()
                )
            })
        } catch (e: Exception) {
            Error(e)
        }
    }

    suspend fun findConversationByOpponent(userId: Int): Result<ConversationActive> {
        return try {
            // The refresh result is ignored; if it failed, the list stays empty, first throws
            // NoSuchElementException and the call reports no match.
            if (conversations.isEmpty()) refreshConversations()

            // When several conversations share this opponent, the earliest one in the list is
            // returned.
            Success(conversations.first {
                it.opponent?.idUser == userId
            }.toConversationActive(
                userId = loginRepository.loginPreferences.getIdSocio()
            ))
        } catch (e: NoSuchElementException) {
            // no conversation with this opponent
            Error(null, e)
        } catch (e: Exception) {
            Error(e)
        }
    }

    suspend fun onNewMessage(message: NewMessage): String? {
        return try {
            if (conversations.isEmpty()) {
                refreshConversations()
                // Returns null without applying the message, even though the refresh may bring in
                // its conversation.
                return null
            }
            val conversation = conversations.find { it.id == message.identityOrigin }
            if (conversation != null) {
                conversations.first {
                    it.id == message.identityOrigin
                }.apply {
                    message.toConversationDto().run {
                        // The this@apply qualifier is needed because inside run the unqualified
                        // names bind to the DTO built from the notification.
                        this@apply.lastMessage = lastMessage
                        this@apply.hasNewMessage = hasNewMessage
                    }
                    this.lastMessage?.let {
                        // Appends the just-copied lastMessage to the history, so getLastMessage
                        // returns it.
                        this.messages.add(it)
                    }
                }.id
            } else {
                // An unknown conversation is fetched by its id and appended; the notification's
                // fields are not copied onto it.
                val conversationId = message.identityOrigin
                val newConversation = fetchConversation(
                    conversationId = conversationId
                )
                conversations.add(newConversation)
                conversationId
            }
        } catch (e: Exception) {
            // Any failure, including the fetch, returns null, the same value as the empty-cache
            // case.
            null
        }
    }

    fun markAsRead(idConversation: String) {
        try {
            // An unknown id throws here and the exception is swallowed, so the call does nothing.
            val conversation = conversations.first { it.id == idConversation }
            conversation.hasNewMessage = false
        } catch (e: Exception) {
        }
    }

    fun getLastMessage(idConversation: String): Message? {
        return try {
            conversations.first {
                // last() also throws when the history is empty, so both a missing conversation and
                // an empty history give null.
                it.id == idConversation
            }.messages.last().toMessage()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun createConversation(member: UsersMember): Result<ConversationActive> {
        return try {
            val url = context.getBaseUrl(2131953838) +
                context.getString(R.string.CHAT_URL_ACTIVE_CONVERSATIONS)
            val newConversation = chatApi.createChat(
                url,
                CreateNewChat(
                    listOf(member)
                )
            ).await()
            // The created conversation is not added to the cache and appears only after the next
            // refresh.
            Success(newConversation.toConversationActive(loginRepository.loginPreferences.getIdSocio()))
        } catch (e: Exception) {
            Error(e)
        }
    }

    /**
     * Written for the home shell (SyncPushPendingCoroutine calls it; no file held it): fetches the
     * member's conversations again and tells whether one holds a message not read yet, the chat
     * tab's badge. A failed fetch counts as none.
     */
    suspend fun syncPendingMessages(): Boolean {
        val result = refreshConversations()
        // Example: if three conversations come back and one has isNewMessage set, the result is
        // true; an Error result gives false.
        return result is Success && result.data.any { it.isNewMessage }
    }
}
