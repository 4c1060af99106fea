package repository

import app.account.usecase.LoginRepository
import app.api.LoginApi
import app.media.BindingAdapters
import app.workout.model.ActionType
import app.workout2.ActionsInWorkout
import backend.BackendServer
import backend.WorkoutEndpoints
import com.zalnerix.common.entities.api.User
import com.zalnerix.common.entities.api.integration.MachineCenterInfo
import com.zalnerix.common.entities.api.integration.QRMachineRequest
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.api.login.LoginAccountsItemKt
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import common.result.Error
import common.result.Success
import coroutines.ContextRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.BackendStandIn

/**
 * Job 61, running a booked workout: the booking workout screen resolves the abstract
 * app.workout4.WorkoutViewModel, whose concrete classes (WorkoutEditViewModel, WorkoutDetailViewModel4)
 * are not in the build, so the test takes the calls that view model makes, on WorkoutRepository and
 * ContextRepository as Koin builds them: load the workout, record where it started (startWorkout),
 * cancel an exercise (CANCEL_MULTIPLE), send a gym machine's QR (sendQrMachineRequest).
 */
@RunWith(RobolectricTestRunner::class)
class BookedWorkoutTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun theBookedWorkoutStartsTakesACancelledExerciseAndSendsTheMachineQr() = runBlocking {
        val url = BindingAdapters.getBaseUrl(context, com.Zaltalin.TgApp.R.string.dictionary_idServidor) +
            context.getString(com.Zaltalin.TgApp.R.string.dictionary_urlLogin)
        val account = koin.get<LoginApi>()
            .login(url, emptyMap(), User(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "device-1")).await()[0]
        koin.get<LoginRepository>().saveLoginData(LoginAccountsItemKt.toAccount(account, account.centers[0]))
        val workouts = koin.get<WorkoutRepository>()

        val loaded = (workouts.fetchWorkout("7001") as Success).data
        assertEquals("Spinning and strength (booking)", loaded.name)
        val squat = loaded.details[1] as WorkoutExerciseItem
        assertEquals(StateExercise.PENDING, squat.state)
        assertTrue(workouts.saveOrigin("7001", 88) is Success)
        assertEquals(88, WorkoutEndpoints.workoutOrigin("7001"))

        val cancel = ActionsInWorkout(ActionType.CANCEL_MULTIPLE, listOf(squat))
        assertTrue(workouts.sendWorkoutAction("7001", cancel, null, CancellationReasonWorkout.BE_INJURED) is Success)
        val reloaded = (workouts.fetchWorkout("7001") as Success).data.details[1] as WorkoutExerciseItem
        assertEquals(StateExercise.CANCELED, reloaded.state)
        assertEquals(CancellationReasonWorkout.BE_INJURED, reloaded.cancellationReasonExercise)
        assertTrue(workouts.fetchWorkout("7002") is Error)

        val machines = koin.get<ContextRepository>()
        val qr = QRMachineRequest("TG-RUN-0001", WorkoutMobileOrigin.FROM_BOOKING.id, "3f2b8c1e-4d5a-4b6c-9e7f-0a1b2c3d4e5f",
            MachineCenterInfo("FitClub Centro", "#E4002B", "logo.png", account.publicToken), squat.idExercise)
        assertTrue(machines.sendQrMachineRequest(qr) is Success)
        val sent = WorkoutEndpoints.machineRequests("TG-RUN-0001").single()
        assertEquals(WorkoutMobileOrigin.FROM_BOOKING.id, sent.get("workoutMobileOrigin").asInt)
        assertEquals(301, sent.get("idExercise").asInt)
    }
}
