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
 * Job 54, adding, replacing or deleting a routine exercise: AddOrReplaceExerciseFilterViewModel as Koin
 * builds it (with the screen's ElementsToAddOrReplace) lists a muscle group's exercises and adds or
 * replaces one through AddOrReplaceExerciseRepository and ExerciseApi; TrainingViewModel deletes one
 * through WorkoutService; the backend stand-in's routine changes each time, and replacing a deleted
 * exercise is refused.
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
    fun anExerciseIsAddedAnotherReplacedAndTheAddedOneDeleted() {
        val viewModel = koin.get<AddOrReplaceExerciseFilterViewModel> { parametersOf(ElementsToAddOrReplace()) }
        val loads = mutableListOf<Boolean?>()
        viewModel.loadEvents.observeForever { loads.add(it) }
        val selected = viewModel.elementsToAddOrReplace.elementsSelectedToAddOrReplace.exercisesSelected

        // The chest exercises, then Push-ups added to the calm-down of day 1.
        viewModel.viewModelScope.launch { viewModel.loadExercisesObjectiveFilter(1, -1, "") }
        assertTrue(waitFor { viewModel.filterEvents.value != null })
        val chest = viewModel.filterEvents.value!!.exerciseList
        assertEquals(listOf("Bench press", "Push-ups"), chest.map { it.title })
        selected.add(chest[1])
        viewModel.viewModelScope.launch { viewModel.buildAddExerciseList(7001, 1, 1) }
        assertTrue(waitFor { loads.size == 1 })
        assertEquals(listOf("Treadmill", "Bench press", "Squat", "Stretching", "Push-ups"), dayOne().map { it.exercise })

        // Squat replaced by Lunges (a leg exercise), in its place.
        viewModel.viewModelScope.launch { viewModel.loadExercisesObjectiveFilter(2, -1, "") }
        assertTrue(waitFor { viewModel.filterEvents.value!!.exerciseList.any { it.title == "Lunges" } })
        selected.clear()
        selected.add(viewModel.filterEvents.value!!.exerciseList.first { it.title == "Lunges" })
        val squat = dayOne()[2]
        viewModel.viewModelScope.launch { viewModel.checkExerciseReplacementTarget(squat) }
        assertTrue(waitFor { loads.size == 2 })
        assertEquals(listOf(true, true), loads)
        assertEquals(squat.idExerciseDetail to "Lunges", dayOne()[2].let { it.idExerciseDetail to it.exercise })

        // The added Push-ups deleted from the day (the calendar's exercise list).
        val training = koin.get<TrainingViewModel>()
        val deleted = mutableListOf<Any?>()
        training.sportEvents.observeForever { deleted.add(it) }
        val pushUps = dayOne()[4]
        training.deleteExercise(pushUps)
        assertTrue(waitFor { deleted.size == 1 })
        assertEquals(pushUps, deleted[0])
        assertEquals(listOf("Treadmill", "Bench press", "Lunges", "Stretching"), dayOne().map { it.exercise })

        // Replacing the deleted one: the server refuses it (404) and the screen is told so.
        viewModel.viewModelScope.launch { viewModel.checkExerciseReplacementTarget(pushUps) }
        assertTrue(waitFor { loads.size == 3 })
        assertEquals(false, loads[2])
    }
}
