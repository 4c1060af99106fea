package app.workout3

import android.content.Intent
import android.os.Looper
import analytics.AnalyticsTracker
import com.zalnerix.workout.activities.SaveWorkoutSessionActivity
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import repository.WorkoutRepository
import testing.BackendStandIn
import testing.keepCentreSettings
import testing.logInDemoMember

/**
 * Keeping a workout as one of the member's own: SaveWorkoutSessionActivity, opened with the
 * workout's id, gets its TemplateViewModel from Koin (a WorkoutTemplateViewModel) and saves the
 * named template through WorkoutRepository and WorkoutApi; the workout then is in the member's own
 * list. A program goes the same way through ProgramTemplateViewModel and AnalyticsTracker, and a
 * program the server doesn't know leaves the save error.
 */
@RunWith(RobolectricTestRunner::class)
class SaveTemplateTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    /** Names the template and saves it, as the screen's field and save button do. */
    private fun save(viewModel: TemplateViewModel, name: String): StateSaveWorkoutUI {
        viewModel.workoutTemplate.name = name
        viewModel.load()
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.uiState.value as StateSaveWorkoutUI
            if (!state.loading) return state
            Thread.sleep(50)
        }
        return viewModel.uiState.value as StateSaveWorkoutUI
    }

    @Test
    fun aWorkoutAndAProgramAreKeptAsTheMembersOwnAndAnUnknownProgramShowsTheError() {
        logInDemoMember()
        keepCentreSettings()
        val intent = Intent(context, SaveWorkoutSessionActivity::class.java).putExtra("workoutId", "7001")
        val activity = Robolectric.buildActivity(SaveWorkoutSessionActivity::class.java, intent).setup().get()
        val viewModel = activity.templateViewModelLazy.value
        assertTrue(viewModel is WorkoutTemplateViewModel)
        val saved = save(viewModel, "Tuesday legs")
        assertTrue(saved.onSavedWorktoutConfirm)
        assertFalse(saved.saveError)
        val workouts = runBlocking { koin.get<WorkoutRepository>().getSelfAssignedWorkouts() }
        assertEquals(listOf("My upper body", "Tuesday legs"),
            (workouts as Success).data.myWorkouts.map { it.name })

        val program = koin.get<TemplateViewModel> { parametersOf(ProgramArg("pg-41")) }
        assertTrue(save(program, "My strength").onSavedWorktoutConfirm)
        val programs = runBlocking { koin.get<AnalyticsTracker>().getSelfAssignedPrograms() }
        assertEquals(listOf("My summer plan", "My strength"), (programs as Success).data.myPrograms.map { it.name })

        val unknown = save(koin.get<TemplateViewModel> { parametersOf(ProgramArg("pg-404")) }, "Nothing")
        assertTrue(unknown.saveError)
        assertFalse(unknown.onSavedWorktoutConfirm)
    }
}
