package app.training.exercise

import androidx.lifecycle.viewModelScope
import app.network.coroutines.WorkoutService
import app.training.calendar.TrainingViewModel
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace
import common.result.Success
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
 * Adding or replacing an exercise, the other branches (replacing is TrainingActivityTest's, through the screen): AddOrReplaceExerciseFilterViewModel
 * as Koin builds it (with the screen's ElementsToAddOrReplace) adds a strength exercise for the chest through
 * AddOrReplaceExerciseRepository and ExerciseApi; TrainingViewModel deletes it through WorkoutService; the backend
 * stand-in's routine changes each time, and replacing the deleted exercise is refused.
 */
@RunWith(RobolectricTestRunner::class)
class AddOrReplaceExerciseTest {

    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        logInDemoMember()
    }

    /** The exercises of routine 7001, week 1, day 1, in part order. */
    private fun dayOne(): List<Exercise> = runBlocking {
        val session = (koin.get<WorkoutService>().getRoutine(7001, 1) as Success).data.sessions[0]
        session.warmUpPart + session.mainPart + session.calmDownPart
    }

    @Test
    fun anExerciseIsAddedThenDeletedAndReplacingTheDeletedOneIsRefused() {
        val viewModel = koin.get<AddOrReplaceExerciseFilterViewModel> { parametersOf(ElementsToAddOrReplace()) }
        val loads = mutableListOf<Boolean?>()
        viewModel.loadEvents.observeForever { loads.add(it) }
        val selected = viewModel.elementsToAddOrReplace.elementsSelectedToAddOrReplace.exercisesSelected

        // The strength exercises for the chest, then Push-ups added to the calm-down of day 1.
        viewModel.viewModelScope.launch { viewModel.loadExercisesObjectiveFilter(5, 1, "") }
        assertTrue(waitFor { viewModel.filterEvents.value != null })
        val chest = viewModel.filterEvents.value!!.exerciseList
        assertEquals(listOf("Bench press", "Push-ups"), chest.map { it.title })
        selected.add(chest[1])
        viewModel.viewModelScope.launch { viewModel.buildAddExerciseList(7001, 1, 1) }
        assertTrue(waitFor { loads.size == 1 })
        assertEquals(listOf("Treadmill", "Bench press", "Squat", "Stretching", "Push-ups"), dayOne().map { it.exercise })

        // The added Push-ups deleted from the day (the calendar's exercise list).
        val training = koin.get<TrainingViewModel>()
        val deleted = mutableListOf<Any?>()
        training.sportEvents.observeForever { deleted.add(it) }
        val pushUps = dayOne()[4]
        training.deleteExercise(pushUps)
        assertTrue(waitFor { deleted.size == 1 })
        assertEquals(pushUps, deleted[0])
        assertEquals(listOf("Treadmill", "Bench press", "Squat", "Stretching"), dayOne().map { it.exercise })

        // Replacing the deleted one: the server refuses it (404) and the screen is told so.
        viewModel.viewModelScope.launch { viewModel.checkExerciseReplacementTarget(pushUps) }
        assertTrue(waitFor { loads.size == 2 })
        assertEquals(listOf(true, false), loads)
    }
}
