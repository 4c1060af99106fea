package app.training.exercise

import com.zalnerix.common.entities.api.training.series.EditSerieData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.BackendStandIn
import testing.logInDemoMember
import testing.waitFor

/**
 * Job 53, editing sets: EditSeriesViewModel as Koin builds it loads an exercise's series and saves an
 * edited one through EditSeriesRepository and SerieApi against the backend stand-in; a serie the
 * server refuses reaches the error event and changes nothing.
 */
@RunWith(RobolectricTestRunner::class)
class EditSeriesTest {

    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        logInDemoMember()
    }

    @Test
    fun anEditedSerieIsSavedAndTheSeriesReloadedAndABadOneIsRefused() {
        val viewModel = koin.get<EditSeriesViewModel>()
        val loads = mutableListOf<EditSerieData>()
        val errors = mutableListOf<Any?>()
        viewModel.saveEvents.observeForever { loads.add(it as EditSerieData) }
        viewModel.messageEvents.observeForever { errors.add(it) }
        // Bench press of routine 7001, week 1 day 1, as WorkoutDetailsFragment.loadSeries asks for it.
        viewModel.fetchSeries(7001, 800112L)
        assertTrue(waitFor { loads.size == 1 })
        val series = loads[0].memberWorkoutDetails
        assertEquals(listOf(1, 2, 3), series.map { it.numberSeries })

        val second = series[1].copy(load = 42.5, numberRepetition = "8", datePerformed = "2026-12-14T10:00:00")
        viewModel.saveSerie(7001, 800112L, second)
        assertTrue(waitFor { loads.size == 2 })
        assertTrue(viewModel.modified)
        assertEquals(listOf(0.0, 42.5, 0.0), loads[1].memberWorkoutDetails.map { it.load })
        assertEquals("8", loads[1].memberWorkoutDetails[1].numberRepetition)

        viewModel.saveSerie(7001, 800112L, second.copy(load = -5.0))
        assertTrue(waitFor { errors.size == 1 })
        viewModel.fetchSeries(7001, 800112L)
        assertTrue(waitFor { loads.size == 3 })
        assertEquals(42.5, loads[2].memberWorkoutDetails[1].load, 0.0)
    }
}
