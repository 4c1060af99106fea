/*
 * Suspend block that builds a UsersMember from the opponent and center ids and returns whatever
 * the owner's conversationActiveRepository gives back from createConversation.
 */
package app.chat

import com.zalnerix.common.entities.api.chat.auth.UsersMember
import kotlinx.coroutines.CoroutineScope

class AddMemberContinuation(
    private val owner: NewChatViewModel,
    private val opponentId: Int,
    private val centerId: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val params = UsersMember(opponentId, centerId)
        return owner.conversationActiveRepository.createConversation(params)
    }
}
