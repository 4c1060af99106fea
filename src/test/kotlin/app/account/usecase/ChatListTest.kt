package app.account.usecase

import backend.BackendServer
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Job 34, listing the member's chats: the chat list's view models (MyChatListViewModel,
 * ConversationsViewModel) hold no load of their own in the build, so this starts at the repository
 * they are given, app.account.usecase.ChatRepository as Koin builds it, through ChatApi.fetchActiveConversations
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ChatListTest {

    private val koin get() = GlobalContext.get()

    @Before
    fun start() {
        BackendServer.start(BackendServer.DEFAULT_PORT)
    }

    @After
    fun stop() {
        stopKoin()
        BackendServer.stop()
    }

    @Test
    fun theMembersConversationsAreListedLatestFirstAsTheMemberSeesThem() = runBlocking {
        val login = koin.get<LoginRepository>()
        val accounts = login.loginWithCredentials(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "device-1")
        login.saveLoginData((accounts as Success).data[0])

        val result = koin.get<ChatRepository>().getConversations(true)
        assertTrue(result.toString(), result is Success)
        val chats = (result as Success<List<ConversationActive>>).data
        assertEquals(listOf("conv-1", "conv-2"), chats.map { it.idConversation })
        val trainer = chats[0]
        assertEquals("Laura Gómez", trainer.name)
        assertEquals("Sure, let's talk after Thursday's session.", trainer.lastMessage)
        assertEquals("2026-12-10T09:00:00Z", trainer.date)
        assertTrue(trainer.isNewMessage)
        assertEquals("staff-2001", trainer.idOpponent)
        assertEquals(BackendServer.DEMO_MEMBER_ID, trainer.idUser)
        // A chat opened with no message yet is listed without one.
        assertEquals("Ana Ruiz" to "", chats[1].name to chats[1].lastMessage)
    }
}
