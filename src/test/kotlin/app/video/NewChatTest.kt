package app.video

import app.chat.FetchConversationContinuation
import app.chat.ProfessionalCategoriesUiState
import app.chat.ProfessionalCategoriesViewModel
import app.chat.SyncStateContinuation
import app.chat2.ChatRepository
import backend.BackendServer
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import testing.BackendStandIn
import testing.logInDemoMember
import testing.waitFor

/**
 * Job 35, starting a chat with a professional by category: the categories screen's
 * ProfessionalCategoriesViewModel as Koin builds it (its load, SyncStateContinuation, through
 * app.chat2.ChatRepository and ChatApi.fetchProfessionalCategories, and its name filter), then
 * NewChatViewModel as Koin builds it for the chosen category, through ChatApi.createChat.
 */
@RunWith(RobolectricTestRunner::class)
class NewChatTest {

    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    /** The conversation the view model finds with the professional: (lookup worked, conversation). */
    private fun existingChat(category: ProfessionalCategory, idUser: Int): Pair<*, *> {
        val viewModel = koin.get<NewChatViewModel> { parametersOf(category) }
        viewModel.load(idUser)
        waitFor { viewModel.selectedEvents.value != null }
        return viewModel.selectedEvents.value as Pair<*, *>
    }

    @Test
    fun aChatStartedWithATrainerOfTheCategoryIsKeptByTheServer() {
        logInDemoMember()
        val categories = koin.get<ProfessionalCategoriesViewModel>()
        runBlocking { SyncStateContinuation(categories).invoke(this) }
        val state = categories.uiState.value as ProfessionalCategoriesUiState
        assertEquals(false, state.loading)
        // Physiotherapy has no staff yet, so it is not offered.
        val offered = state.professionalCategories as List<ProfessionalCategory>
        assertEquals(listOf("Personal trainers", "Nutrition"), offered.map { it.name })
        // The search box keeps the categories whose name holds the text, ignoring case.
        runBlocking { FetchConversationContinuation(categories, "nutri").invoke(this) }
        assertEquals(listOf("Nutrition"), ((categories.uiState.value as ProfessionalCategoriesUiState).professionalCategories as List<ProfessionalCategory>).map { it.name })
        val trainers = offered[0]
        assertEquals(listOf("Laura Gómez" to 2001, "Marc Vidal" to 2002), trainers.staff.map { it.name to it.idUser })

        // No chat with Marc yet: the screen is to start one.
        assertEquals(true to null, existingChat(trainers, 2002))

        val viewModel = koin.get<NewChatViewModel> { parametersOf(trainers) }
        val marc = trainers.staff[1]
        viewModel.startNewChat(marc.idUser, marc.idCenter)
        waitFor { viewModel.professionalsEvents.value != null }
        val (created, chat) = viewModel.professionalsEvents.value as Pair<*, *>
        assertEquals(true, created)
        assertEquals("Marc Vidal", (chat as ConversationActive).name)
        assertEquals("staff-2002", chat.idOpponent)

        // The server keeps it: a new lookup finds that conversation.
        val (found, again) = existingChat(trainers, 2002)
        assertEquals(true, found)
        assertEquals(chat.idConversation, (again as ConversationActive).idConversation)
    }

    @Test
    fun aProfessionalTheCentreDoesNotHaveGetsTheScreensRetry() {
        logInDemoMember()
        val trainers = (runBlocking { koin.get<ChatRepository>().getProfessionalCategories() } as Success).data[0]
        val viewModel = koin.get<NewChatViewModel> { parametersOf(trainers) }
        // No such professional at the centre (404/1501): the screen answers with a retry.
        viewModel.startNewChat(2999, BackendServer.DEMO_CENTER_ID)
        waitFor { viewModel.professionalsEvents.value != null }
        assertEquals(false to null, viewModel.professionalsEvents.value)
    }
}
