package app.video

import android.content.Intent
import android.os.Looper
import app.chat.ui.ConversationFragmentArgs
import backend.BackendServer
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.chat.ui.fragments.ConversationFragment
import com.zalnerix.common.entities.api.chat.auth.ChatAuth
import com.zalnerix.common.entities.uimodel.chat.Conversation
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.Message
import common.result.Success
import java.time.Duration
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.BackendStandIn
import testing.keepCentreSettings
import testing.logInDemoMember
import testing.shown
import testing.viewTexts
import testing.waitFor
import videocall2.ConnectionState

/**
 * Holding a conversation: ChatViewModel as Koin builds it for the conversation screen's
 * arguments (the chat list's conversation with the trainer), driven as ConversationFragment and its
 * send bar (BottomBarSendMessageListener) drive it: the chat token through ChatApi.fetchChatAuth, the
 * messages through ChatApi.fetchConversation, the text through the Twilio Conversations stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationTest {

    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    /** Logs in and opens the conversation with the trainer as the chat list hands it to the screen. */
    private fun openTrainerChat(): ChatViewModel {
        val chat = runBlocking {
            logInDemoMember()
            (koin.get<app.account.usecase.ChatRepository>().getConversations(true) as Success<List<ConversationActive>>).data[0]
        }
        return koin.get { parametersOf(ConversationFragmentArgs(chat, null)) }
    }

    /** The send button: the text is kept, then sent at once when connected, or once the chat connects. */
    private fun send(viewModel: ChatViewModel, text: String) {
        viewModel.pendingTextMessage = text
        if (viewModel.chatManager.state == ConnectionState.DISCONNECT) viewModel.connectChat() else viewModel.sendPendingContent()
    }

    private fun loadedMessages(viewModel: ChatViewModel): List<String> {
        viewModel.chatStateEvents.value = null
        viewModel.load(viewModel.conversationId)
        waitFor { viewModel.chatStateEvents.value != null }
        return (viewModel.chatStateEvents.value as Conversation).messages.map { it.message }
    }

    @Test
    fun aTextSentInTheConversationArrivesInItsMessages() {
        val viewModel = openTrainerChat()
        assertEquals("conv-1", viewModel.conversationId)
        // onCreate connects, onViewCreated loads the first page.
        viewModel.connectChat()
        waitFor { viewModel.chatStatusEvents.value == ChatStatus.CHAT_CONNECTED }
        assertEquals(ChatStatus.CHAT_CONNECTED, viewModel.chatStatusEvents.value)
        assertEquals(listOf("Hi Laura, can we adjust my routine?", "Sure, let's talk after Thursday's session."), loadedMessages(viewModel))

        send(viewModel, "Thursday at 7 works for me")
        waitFor { viewModel.incomingMessageEvents.value != null }
        val arrived = viewModel.incomingMessageEvents.value as Message
        assertEquals("Thursday at 7 works for me" to "member-${BackendServer.DEMO_MEMBER_ID}", arrived.message to arrived.idAuthor)
        assertEquals(ChatStatus.MESSAGE_SENT, viewModel.chatStatusEvents.value)
        // The conversation keeps it: opened again, it is the last message.
        assertEquals("Thursday at 7 works for me", loadedMessages(viewModel).last())
    }

    @Test
    fun anExpiredChatTokenIsRefusedForgottenAndTheNextSendGetsANewOne() {
        val viewModel = openTrainerChat()
        // The token the view model still holds ran out an hour ago.
        val claims = """{"exp":${System.currentTimeMillis() / 1000 - 3600},"grants":{"identity":"member-${BackendServer.DEMO_MEMBER_ID}"}}"""
        val expired = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()) + ".c2ln"
        viewModel.chatAuthRepository.authToken = ChatAuth(expired, "member-${BackendServer.DEMO_MEMBER_ID}")

        send(viewModel, "Are you there?")
        waitFor { viewModel.loadingEvents.value == true }
        // Refused: the screen shows the no-connection dialog and the token is dropped.
        assertEquals(true, viewModel.loadingEvents.value)
        assertNull(viewModel.chatAuthRepository.authToken)
        assertEquals(ConnectionState.DISCONNECT, viewModel.chatManager.state)

        send(viewModel, "Are you there?")
        waitFor { viewModel.incomingMessageEvents.value != null }
        assertEquals("Are you there?", (viewModel.incomingMessageEvents.value as Message).message)
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun theConversationScreenMadeAgainAfterItsViewWentListsItsMessagesAndTakesNewOnes() {
        val chat = runBlocking {
            logInDemoMember()
            (koin.get<app.account.usecase.ChatRepository>().getConversations(true) as Success<List<ConversationActive>>).data[0]
        }
        keepCentreSettings()
        val open = Intent(RuntimeEnvironment.getApplication(), ConversationActivity::class.java).putExtra("conversation", chat)
        Robolectric.buildActivity(ConversationActivity::class.java, open).use {
            val screen = it.setup().get().shown<ConversationFragment>()!!
            val list = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); viewTexts(screen.binding.recyclerView) }
            assertTrue(waitFor { screen.chatViewModel.chatStatusEvents.value == ChatStatus.CHAT_CONNECTED && "Sure, let's talk after Thursday's session." in list() })
            // The member goes on to another screen and back: the view is destroyed and made again, the fragment stays.
            screen.parentFragmentManager.beginTransaction().detach(screen).commitNow()
            screen.parentFragmentManager.beginTransaction().attach(screen).commitNow()
            assertTrue(waitFor { "Sure, let's talk after Thursday's session." in list() })
            // A message written meanwhile in another open copy of the conversation shows at once.
            send(koin.get { parametersOf(ConversationFragmentArgs(chat, null)) }, "Running ten minutes late")
            assertTrue(waitFor { "Running ten minutes late" in list() })
        }
    }
}
