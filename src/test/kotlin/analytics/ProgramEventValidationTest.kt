package analytics

import app.account.usecase.LoginRepository
import app.api.LoginApi
import app.media.BindingAdapters
import backend.BackendServer
import backend.WorkoutEndpoints
import com.zalnerix.common.entities.api.User
import com.zalnerix.common.entities.api.login.LoginAccountsItemKt
import com.zalnerix.common.entities.api.workout.programs.ProgramItemState
import com.zalnerix.common.entities.uimodel.programs.EventValidateConfig
import common.result.Error
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.BackendStandIn

/**
 * Job 64, validating or cancelling a program calendar event: the event screen's view model
 * (CalendarProgramEventViewModel, BaseDetailEventViewModel's EventValidateFlowCoroutine) is not in
 * the build, so the test starts from the programs repository it uses, AnalyticsTracker as Koin
 * builds it, through ProgramApi.validateEvent to the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramEventValidationTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun anEventIsCompletedOrCancelledOnceAndAWrongOneIsRefused() = runBlocking {
        val url = BindingAdapters.getBaseUrl(context, com.Zaltalin.TgApp.R.string.dictionary_idServidor) +
            context.getString(com.Zaltalin.TgApp.R.string.dictionary_urlLogin)
        val account = koin.get<LoginApi>()
            .login(url, emptyMap(), User(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "device-1")).await()[0]
        koin.get<LoginRepository>().saveLoginData(LoginAccountsItemKt.toAccount(account, account.centers[0]))
        val programs = koin.get<AnalyticsTracker>()

        // As CompleteEventContinuation and CancelEventContinuation build them.
        val complete = EventValidateConfig("pgd-41-1", ProgramItemState.COMPLETED.id)
        assertTrue(programs.validateEvent("W1-D1", complete) is Success)
        assertEquals(ProgramItemState.COMPLETED.id, WorkoutEndpoints.eventState("W1-D1"))
        val cancel = EventValidateConfig("pgd-41-2", ProgramItemState.CANCELED.id, 2)
        assertTrue(programs.validateEvent("W1-D2", cancel) is Success)
        assertEquals(ProgramItemState.CANCELED.id, WorkoutEndpoints.eventState("W1-D2"))

        // Done once only; another event's details id or a cancel without reason change nothing.
        assertTrue(programs.validateEvent("W1-D1", complete) is Error)
        assertTrue(programs.validateEvent("W1-D3", complete) is Error)
        assertTrue(programs.validateEvent("W1-D3", EventValidateConfig("pgd-41-3", ProgramItemState.CANCELED.id)) is Error)
        assertEquals(ProgramItemState.PENDING.id, WorkoutEndpoints.eventState("W1-D3"))
    }
}
