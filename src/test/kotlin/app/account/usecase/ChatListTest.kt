package app.account.usecase

import app.chat.ChannelResultSender
import app.chat.ChatUiState
import app.chat.ConversationListLoader
import app.chat.ConversationsViewModel
import backend.BackendServer
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.BackendStandIn
import testing.logInDemoMember

/**
 * Listing the member's chats: the chat list's ConversationsViewModel as Koin builds it, its
 * load (ConversationListLoader) through app.account.usecase.ChatRepository and ChatApi.fetchActiveConversations
 * against the backend stand-in, and its name filter (ChannelResultSender).
 */
@RunWith(RobolectricTestRunner::class)
class ChatListTest {

    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun theMembersConversationsWithAMessageAreListedAndFilteredByName() = runBlocking {
        logInDemoMember()

        val viewModel = koin.get<ConversationsViewModel>()
        ConversationListLoader(this, viewModel).run()
        val state = viewModel.uiState.value as ChatUiState
        assertEquals(false to false, state.loading to state.conversationEmpty)
        // Ana Ruiz's chat, opened with no message yet, is left out of the list.
        val chats = state.conversationList as List<ConversationActive>
        assertEquals(listOf("conv-1"), chats.map { it.idConversation })
        val trainer = chats[0]
        assertEquals("Laura Gómez", trainer.name)
        assertEquals("Sure, let's talk after Thursday's session.", trainer.lastMessage)
        assertEquals("2026-12-10T09:00:00Z", trainer.date)
        assertTrue(trainer.isNewMessage)
        assertEquals("staff-2001", trainer.idOpponent)
        assertEquals(BackendServer.DEMO_MEMBER_ID, trainer.idUser)

        // The search box filters by name, ignoring case; a name no chat has shows the no-results state.
        ChannelResultSender(viewModel, "laura").run()
        assertEquals(listOf("conv-1"), ((viewModel.uiState.value as ChatUiState).conversationList as List<ConversationActive>).map { it.idConversation })
        ChannelResultSender(viewModel, "Marc").run()
        val none = viewModel.uiState.value as ChatUiState
        assertEquals(true to 0, none.filterEmpty to none.conversationList.size)
    }
}
