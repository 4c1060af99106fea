/*
 * Builds chat endpoint URLs from the base API URL plus string resources, calls ChatApi, and maps
 * the responses into UI models. Every failure comes back as Error instead of being thrown. The
 * methods are independent and keep no state between calls.
 */
package app.chat2

import android.content.Context
import app.account.usecase.LoginRepository
import app.api2.ChatApi
import app.media.getBaseApiUrl
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import com.zalnerix.common.entities.api.chat.toProfessionalCategory
import com.zalnerix.common.entities.uimodel.chat.Conversation
import com.zalnerix.common.entities.api.chat.conversation.toConversation
import common.result.Error
import common.result.Result
import common.result.Success

class ChatRepository(
    private val context: Context,
    private val chatApi: ChatApi,
    loginRepository: LoginRepository,
) {
    suspend fun getConversation(
        conversationId: String,
        indexPage: Int?,
        token: String?
    ): Result<Conversation?> {
        return try {
            // The resource template is formatted with the conversation id and the number 20 as its
            // two arguments.
            val url = context.getBaseApiUrl(2131953838) + context.getString(R.string.conversation, conversationId, 20)
            // Optional query parameters are appended only when given; with indexPage 2 and a null
            // token, the URL ends in &indexPage=2.
            val page = if (indexPage != null) "&indexPage=$indexPage" else ""
            val tok = if (token != null) "&token=$token" else ""
            val conversation = chatApi.fetchConversation(url + page + tok).await()
            Success(conversation.toConversation())
        } catch (e: Exception) {
            Error(e)
        }
    }

    suspend fun getProfessionalCategories(): Result<List<ProfessionalCategory>> {
        return try {
            val url = context.getBaseApiUrl(2131953838) + context.getString(R.string.get_list_chats)
            val professionalCategoriesOrigin = chatApi.fetchProfessionalCategories(url).await()
            val professionalCategoriesFiltered = professionalCategoriesOrigin
                .filter { !it.staff.isNullOrEmpty() }
            val professionalCategories = professionalCategoriesFiltered
                .map { it.toProfessionalCategory() }
            Success(professionalCategories)
        } catch (e: Exception) {
            Error(e)
        }
    }

}
