package app.workout2

import android.os.Looper
import app.account.usecase.LoginRepository
import app.api.LoginApi
import app.media.BindingAdapters
import backend.BackendServer
import com.zalnerix.common.entities.api.User
import com.zalnerix.common.entities.api.login.LoginAccountsItemKt
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDex
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import testing.BackendStandIn

/**
 * Previewing a program before assigning it: starts from the program screen's view model as
 * AssignedProgramScreen asks Koin for it (WorkoutBaseViewModel with the program's id and edit mode,
 * a ZenvoDexViewModel), loading the program through AnalyticsTracker.getProgram and
 * ProgramApi.getProgramDetails. Saving a workout or program as the member's own (app.workout3's
 * template view models): app.workout3.SaveTemplateTest.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutTemplatePreviewTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    private fun load(idProgram: String): AssignProgramState {
        val viewModel = koin.get<WorkoutBaseViewModel> { parametersOf(idProgram, false) } as ZenvoDexViewModel
        viewModel.loadInitialData()
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val state = viewModel.uiState.value as AssignProgramState
            if (!state.isLoading) return state
            Thread.sleep(50)
        }
        return viewModel.uiState.value as AssignProgramState
    }

    @Test
    fun aProgramOfTheCentreIsLoadedWithItsWeeksAndAnUnknownOneShowsTheError() {
        runBlocking {
            val url = BindingAdapters.getBaseUrl(context, com.Zaltalin.TgApp.R.string.dictionary_idServidor) +
                context.getString(com.Zaltalin.TgApp.R.string.dictionary_urlLogin)
            val account = koin.get<LoginApi>()
                .login(url, emptyMap(), User(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "device-1")).await()[0]
            koin.get<LoginRepository>().saveLoginData(LoginAccountsItemKt.toAccount(account, account.centers[0]))
        }
        // ProgramLoad hands the loaded program out as the second half of successAssignedProgram.
        val loaded = load("pg-41")
        assertEquals(true, loaded.successAssignedProgram.first)
        val program = loaded.successAssignedProgram.second as ZenvoDex
        assertEquals("8-week strength", program.name)
        val week = program.items.single()
        // Seven day slots; the events are on days 1, 3 and 5.
        assertEquals(listOf(1, 0, 1, 0, 1, 0, 0), week.days.map { it.itemsInDay.size })
        val first = week.days[0].itemsInDay.single() as WorkoutItemInProgram.WorkoutInProgram
        assertEquals("pgd-41-1", first.idProgramDetails)
        assertEquals("wk-22", first.idWorkout)

        val missing = load("pg-404")
        assertTrue(missing.showError)
        assertFalse(missing.successAssignedProgram.first as Boolean)
    }
}
