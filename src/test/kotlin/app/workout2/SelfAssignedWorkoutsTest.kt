package app.workout2

import android.os.Looper
import com.zalnerix.common.entities.uimodel.workout.FiltersSelected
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
import testing.keepCentreSettings
import testing.logInDemoMember

/**
 * My workouts and self-assigned ones: SelfAssignedViewModel as Koin builds it loads, as the
 * list screen does, the centre's and the member's own workouts, routines and programs through
 * WorkoutRepository / AnalyticsTracker and their Retrofit APIs from the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SelfAssignedWorkoutsTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun theListScreenShowsCatalogueAndOwnWorkoutsRoutinesAndPrograms() {
        logInDemoMember()
        keepCentreSettings()
        val viewModel = koin.get<SelfAssignedViewModel>()
        runBlocking { viewModel.loadAssignedData(this) }
        val data = viewModel.uiStateFlow.value.data
        assertEquals(listOf("Core basics", "Leg day"), data.workouts.map { it.name })
        assertEquals(listOf("my-31"), data.myWorkouts.map { it.id })
        assertEquals(listOf("8-week strength"), data.programs.map { it.name })
        assertEquals(listOf("My summer plan"), data.myPrograms.map { it.name })
        assertEquals(listOf("Lose weight" to listOf("Full body burn"), "Gain muscle" to listOf("Push day")),
            data.routines.map { (objective, routines) -> objective.name to routines.map { it.name } })
        // The centre lets members assign workouts: the first tab.
        assertEquals(0, viewModel.uiStateFlow.value.tabSelected)

        // The screen's search narrows every list to the names holding the text.
        viewModel.applyFilters(FiltersSelected(), "day", false)
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.uiStateFlow.value.data !== data) return@repeat
            Thread.sleep(50)
        }
        val found = viewModel.uiStateFlow.value.data
        assertEquals(listOf("Leg day"), found.workouts.map { it.name })
        assertEquals(listOf("Push day"), found.routines.values.flatten().map { it.name })
        assertEquals(0, found.myWorkouts.size + found.programs.size + found.myPrograms.size)
    }
}
