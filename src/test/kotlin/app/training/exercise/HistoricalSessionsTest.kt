package app.training.exercise

import android.os.Looper
import android.os.Parcel
import com.zalnerix.common.entities.api.training.historical.HistoricalSessionsList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn
import testing.logInDemoMember

/**
 * The session history's rule the screen test (TrainingActivityTest, the exercise's history button) does not reach:
 * HistoricalSessionsViewModel as Koin builds it opens no session for an exercise without history, and a loaded
 * history comes back whole from a parcel.
 */
@RunWith(RobolectricTestRunner::class)
class HistoricalSessionsTest {

    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        logInDemoMember()
    }

    /** Loads as the screen does (workout header, exercise) and waits for the IO answer on the main looper. */
    private fun load(idWorkoutHeader: Int, idExercise: Int): HistoricalSessionsViewModel {
        val viewModel = koin.get<HistoricalSessionsViewModel>()
        viewModel.loadHistoricalSessions(idWorkoutHeader, idExercise)
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.sessions.value != null) return viewModel
            Thread.sleep(50)
        }
        throw AssertionError("The history never loaded")
    }

    @Test
    fun anExerciseWithoutHistoryOpensNothing() {
        val viewModel = load(7001, 302)
        assertEquals(0, viewModel.sessions.value!!.size)
        assertNull(viewModel.events.value)
    }

    @Test
    fun aLoadedHistoryKeepsItsSessionsThroughAParcel() {
        val history = load(7001, 301).sessions.value!!
        val parcel = Parcel.obtain()
        history.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(listOf(12, 11), history.map { it.month })
        assertEquals(history, HistoricalSessionsList.CREATOR.createFromParcel(parcel))
    }
}
