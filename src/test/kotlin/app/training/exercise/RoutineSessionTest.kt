package app.training.exercise

import androidx.lifecycle.viewModelScope
import app.network.coroutines.WorkoutService
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import common.result.Success
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
 * Doing a routine: RoutineSessionViewModel and SessionResumeViewModel as Koin builds them,
 * through WorkoutService and training.api.WorkoutApi against the backend stand-in: the week's
 * routine loads, an exercise is validated and one cancelled as the workout screen does, the workout
 * is validated once (a second time there is nothing left) and the resume counts it.
 */
@RunWith(RobolectricTestRunner::class)
class RoutineSessionTest {

    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        logInDemoMember()
    }

    @Test
    fun aRoutineIsLoadedItsExercisesValidatedOrCancelledAndTheWorkoutValidatedOnce() {
        val viewModel = koin.get<RoutineSessionViewModel>()
        viewModel.loadRoutineSession(7001, 1)
        assertTrue(waitFor { viewModel.state.value != null })
        assertEquals(listOf(800111L, 800112L, 800113L, 800114L), viewModel.items.map { it.idExerciseDetail })

        val exercises = mutableListOf<Exercise?>()
        viewModel.result.observeForever { exercises.add(it) }
        // Validating one exercise (WorkoutActionsListener): the reloaded routine shows it validated.
        viewModel.viewModelScope.launch { viewModel.findExerciseInSessionList(viewModel.items[1]) }
        assertTrue(waitFor { exercises.size == 1 })
        assertNotNull(exercises[0]!!.dateValidation)
        assertEquals(true, exercises[0]!!.isCompleted)
        // Cancelling one (ExerciseCompletionListener): found again in the reloaded week, cancelled.
        val squat = viewModel.items[2]
        viewModel.viewModelScope.launch {
            createExerciseLookupCoroutine(viewModel, squat.idExerciseDetail, 1, 1, squat.idWorkoutHeader, squat.idWorkoutHeader)
        }
        assertTrue(waitFor { exercises.size == 2 })
        assertEquals(800113L, exercises[1]!!.idExerciseDetail)
        assertNotNull(exercises[1]!!.dateCancelation)
        assertNull(exercises[1]!!.dateValidation)

        // Validating the workout (SatisfactionListener, satisfaction FINE): 200, then nothing left for this session.
        val codes = mutableListOf<Any?>()
        viewModel.data.observeForever { codes.add(it) }
        viewModel.viewModelScope.launch { createValidateWorkoutLoadCoroutine(viewModel, true, 1) }
        assertTrue(waitFor { codes.size == 1 })
        viewModel.viewModelScope.launch { createValidateWorkoutLoadCoroutine(viewModel, true, 1) }
        assertTrue(waitFor { codes.size == 2 })
        assertEquals(listOf<Any?>(200, 400), codes)
        // The validated workout leaves the cancelled squat cancelled, not completed.
        val week = runBlocking { koin.get<WorkoutService>().getRoutine(7001, 1) as Success<RoutineSession> }
        val squatAfter = week.data.sessions[0].mainPart.single { it.idExerciseDetail == 800113L }
        assertEquals(false, squatAfter.isCompleted)
        assertNotNull(squatAfter.dateCancelation)

        val resume = koin.get<SessionResumeViewModel>()
        resume.loadSessions()
        assertTrue(waitFor { resume.sessions.value != null })
        assertEquals(1, resume.sessionResume.memberWorkoutResume.countValidatedSessions)
        assertEquals(listOf(1, 0, 0, 0), resume.sessionResume.memberWorkoutSessions.map { it.sessionState })
    }
}
