package viewmodel

import app.network.coroutines.WorkoutService
import app.prefs2.SelectedCenterPrefs
import backend.BackendServer
import common.result.Success
import kotlinx.coroutines.runBlocking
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
 * Job 58, self-training: SelfTrainingViewModel and SelfTrainingExerciseViewModel as Koin builds them list
 * the objectives and workout templates, open a template's sessions and assign it through ObsaLinRepository
 * and RoutineApi against the backend stand-in; the assigned routine becomes the member's current one.
 */
@RunWith(RobolectricTestRunner::class)
class SelfTrainingTest {

    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        logInDemoMember()
        // The centre the member picked after the login.
        koin.get<SelectedCenterPrefs>().centerId = BackendServer.DEMO_CENTER_ID.toString()
    }

    @Test
    fun aTemplateIsFoundOpenedAndAssignedAsTheMembersRoutine() {
        val routines = koin.get<SelfTrainingViewModel>()
        routines.loadData()
        assertTrue(waitFor { routines.stateLiveData.value != null })
        assertEquals(listOf("Strength" to 2, "Weight loss" to 1, "Flexibility" to 0),
            routines.stateLiveData.value!!.rows.map { (objective, templates) -> objective.objective to templates.size })
        routines.filterTemplates(-1, "upper")
        val upper = routines.dataLiveData.value!!.single().first
        assertEquals("Upper body", upper.description)

        routines.loadSession(upper.id)
        assertTrue(waitFor { routines.sessionLiveData.value != null })
        assertEquals(listOf(listOf("Bench press", "Push-ups"), listOf("Push-ups")),
            routines.sessionLiveData.value!!.sessions.map { day -> day.mainPart.map { it.exercise } })

        val assign = koin.get<SelfTrainingExerciseViewModel>()
        val answers = mutableListOf<Boolean>()
        assign.dataLiveData.observeForever { answers.add(it) }
        assign.loadExercise(upper.id)
        assertTrue(waitFor { answers.size == 1 })
        assertEquals(listOf(true), answers)
        val resume = runBlocking { (koin.get<WorkoutService>().getSessionResume() as Success).data }
        assertEquals("Upper body" to 2, resume.memberWorkoutResume.nameWorkout to resume.memberWorkoutResume.countTotalSessions)
    }
}
