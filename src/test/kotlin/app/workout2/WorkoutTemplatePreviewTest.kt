package app.workout2

import android.os.Looper
import app.account.usecase.LoginRepository
import app.account.usecase.SettingsRepository
import app.api.LoginApi
import app.media.BindingAdapters
import app.prefs2.WorkoutPrefs
import backend.BackendServer
import com.zalnerix.common.entities.api.User
import com.zalnerix.common.entities.api.login.LoginAccountsItemKt
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import controller.HasPreviousTrainingController
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import repository.WorkoutRepository

/**
 * Job 63, previewing a workout template: the template and program preview view models
 * (app.workout3 Workout/ProgramTemplateViewModel, ProgramDetailViewModel, ZenvoDexViewModel) are not
 * in the build, and no module in it defines the self-assigned template preview's view model
 * WorkoutDetailViewModel3, so the test builds that one as its constructor asks, from Koin's
 * WorkoutRepository; it loads the template through WorkoutApi.getWorkoutDataDetails.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutTemplatePreviewTest {

    private val context get() = RuntimeEnvironment.getApplication()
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

    private fun preview(templateId: String): WorkoutDetailViewModel3 {
        val viewModel = WorkoutDetailViewModel3(koin.get<SettingsRepository>(), false, templateId,
            HasPreviousTrainingController(koin.get<WorkoutPrefs>()), koin.get<WorkoutRepository>())
        // It starts loading on creation, after showing the loading state for 300 ms.
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val state = viewModel.uiStateFlow.value
            if (!state.loading && (state.data != null || state.errorRequestWorkoutData)) return viewModel
            Thread.sleep(50)
        }
        return viewModel
    }

    @Test
    fun aTemplateOfTheCentreIsPreviewedAndAnUnknownOneShowsTheError() {
        runBlocking {
            val url = BindingAdapters.getBaseUrl(context, com.Zaltalin.TgApp.R.string.dictionary_idServidor) +
                context.getString(com.Zaltalin.TgApp.R.string.dictionary_urlLogin)
            val account = koin.get<LoginApi>()
                .login(url, emptyMap(), User(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "device-1")).await()[0]
            koin.get<LoginRepository>().saveLoginData(LoginAccountsItemKt.toAccount(account, account.centers[0]))
        }
        val shown = preview("wk-22").uiStateFlow.value
        val workout = shown.data!!
        assertEquals("Leg day", workout.name)
        assertEquals(2, workout.details.size)
        assertEquals("Warm-up", workout.details[0].name)
        val squat = workout.details[1] as WorkoutExerciseItem
        assertEquals("Squat", squat.title)
        assertEquals(301, squat.idExercise)
        assertEquals(3, squat.series.size)

        val missing = preview("wk-404").uiStateFlow.value
        assertTrue(missing.errorRequestWorkoutData)
        assertNull(missing.data)
    }
}
