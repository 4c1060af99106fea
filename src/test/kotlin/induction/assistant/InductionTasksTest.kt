package induction.assistant

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.prefs2.LoginPrefs
import common.result.Success
import induction.InductionAssistantCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn
import testing.logInDemoMember

/**
 * Job 30, the member's induction tasks: the assistant list screen's InductionAssistantViewModel as
 * Koin builds it reloads the tasks (InductionAssistantCoroutine, as ActionDispatcher kind 3 runs it)
 * through OnBoardingRepository and InductionAssistantApi [BaseUrlInductionAssistant +
 * member_brandId_tasks], against the backend stand-in's induction endpoints.
 */
@RunWith(RobolectricTestRunner::class)
class InductionTasksTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    private fun reload(viewModel: InductionAssistantViewModel): Any? {
        viewModel.tasks.value = null
        viewModel.viewModelScope.launch { InductionAssistantCoroutine(viewModel).invoke(this) }
        val deadline = System.currentTimeMillis() + 15_000
        while (viewModel.tasks.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel.tasks.value
    }

    @Test
    fun theAssistantLoadsTheMembersInductionTasksAndFailsWithoutASession() {
        logInDemoMember()
        val viewModel = koin.get<InductionAssistantViewModel>()
        assertEquals(true, reload(viewModel))

        val tasks = runBlocking { viewModel.inductionAssistantRepository.fetchOnBoardingTasks() }
        val list = (tasks as Success).data
        assertEquals(listOf("Welcome tour", "Fitness assessment", "First training plan"), list.map { it.name })
        assertEquals(listOf(2, 0, 0), list.map { it.state })
        assertEquals(listOf(2101, 2102, 2103), list.map { it.idMemberGroupTask })
        assertEquals("Assessment room", list[1].rooms[0].room)

        // The backend refuses the request once the session token is gone.
        koin.get<LoginPrefs>().setAccessToken("")
        assertEquals(false, reload(viewModel))
    }
}
