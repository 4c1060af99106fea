package app.workout2

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn
import testing.keepCentreSettings
import testing.logInDemoMember

/**
 * An exercise's history: ExerciseHistoryViewModel as Koin builds it for an exercise loads, from
 * its constructor, the member's completed series of the exercise through WorkoutRepository and
 * api.WorkoutApi.getHistoricalExercises from the backend stand-in, grouped by day with the record serie.
 */
@RunWith(RobolectricTestRunner::class)
class ExerciseHistoryTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    private fun loaded(idExercise: String): HistoricalExerciseUiState {
        val viewModel = koin.get<ExerciseHistoryViewModel> { parametersOf(idExercise) }
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.uiStateFlow.value as HistoricalExerciseUiState
            if (!state.loading && (state.historicalExerciseList != null || state.errorRequest)) return state
            Thread.sleep(50)
        }
        return viewModel.uiStateFlow.value as HistoricalExerciseUiState
    }

    @Test
    fun theHistoryShowsEachSessionsSeriesAndTheRecordSerie() {
        logInDemoMember()
        keepCentreSettings()
        val state = loaded("301")
        assertEquals(false, state.errorRequest)
        // Three sessions of the bench press: one group each.
        assertEquals(3, state.historicalExerciseList.size)
        val record = state.yourSeriesRecordConfig
        assertEquals("10" to "45", record.volumeValue to record.intensityValue)
        assertEquals("2026-12-10T18:00:00Z", record.dateCompleted)
        assertEquals(450.0, record.total, 0.001)
        assertTrue(state.chartDataList != null)
    }

    @Test
    fun anExerciseTheCentreDoesNotHaveEndsInTheErrorState() {
        logInDemoMember()
        keepCentreSettings()
        val state = loaded("999")
        assertEquals(true, state.errorRequest)
        assertEquals(null, state.historicalExerciseList)
    }
}
