package app.workout2

import android.content.Context
import app.workout.appendExercisesFromBank
import backend.BackendServer
import backend.WorkoutEndpoints
import com.google.gson.JsonParser
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankPhoto
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.BackendStandIn
import testing.keepCentreSettings
import testing.logInDemoMember
import testing.waitFor

/**
 * Creating a workout: the create-workout screen's WorkoutEditorViewModel (as Koin builds it,
 * with the screen's base name) starts an empty workout, takes the exercises picked in the exercise
 * bank, keeps the workout on the device, and sends a scanned machine QR through ContextRepository
 * and remote.api.WorkoutApi to the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutEditorTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    private fun bankExercise(id: Int, title: String) = ExerciseBankItem(
        title = title, id = id, idCenter = BackendServer.DEMO_CENTER_ID, idGender = 0, idGroupMuscle = 3,
        idPriority = 1, idScaleBorg = 0, idTypeMachine = 0, idTypeObjetive = 1,
        image = ExerciseBankPhoto(id, false, false, "http://127.0.0.1:8089/static/ex/$id.jpg"),
        isCustomByCenter = false, isDeleted = false, typeObjective = "Strength", urlVideo = "")

    @Test
    fun aNewWorkoutTakesBankExercisesIsKeptOnTheDeviceAndSendsAMachineQr() {
        logInDemoMember()
        keepCentreSettings()
        // CreateWorkoutActivity passes the string 2131953148 as the workout's base name.
        val baseName = context.getString(2131953148)
        val viewModel = koin.get<WorkoutEditorViewModel> { parametersOf(baseName) }
        viewModel.loadWorkout()
        waitFor { viewModel.screenStateFlow.value.isExercisesUpdated }
        viewModel.pushFormState()
        assertTrue(viewModel.formStateFlow.value.workoutName.startsWith("$baseName - "))
        assertEquals(0, viewModel.formStateFlow.value.exercises.size)

        // The exercise bank's answer, as CreateWorkoutResultCallback applies it.
        val picked = listOf(bankExercise(301, "Squat"), bankExercise(302, "Bench press"))
        viewModel.updateExercises { items -> appendExercisesFromBank(picked, items) }
        waitFor { viewModel.formStateFlow.value.exercises.size == 2 }
        val exercises = viewModel.formStateFlow.value.exercises.map { it as WorkoutExerciseItem }
        assertEquals(listOf(301, 302), exercises.map { it.idExercise })
        val saved = context.getSharedPreferences("WORKOUT_PREFERENCES", Context.MODE_PRIVATE)
            .getString("WORKOUT_PREFERENCES_createWorkoutData", null)!!
        val details = JsonParser.parseString(saved).asJsonObject.getAsJsonArray("details")
        assertEquals(listOf(301, 302), details.map { it.asJsonObject.get("idExercise").asInt })

        // A machine's QR, scanned from the screen, reaches the machine as a created workout's request.
        val qr = """{"serialNumber":"TG-RUN-0001","workoutMobileOrigin":0,"qrGuid":"3f2b8c1e-4d5a-4b6c-9e7f-0a1b2c3d4e5f",
            "machineCenterInfo":{"centerName":"FitClub Centro","brandColor":"#E4002B","centerLogo":"logo.png","publicToken":"t"}}"""
        viewModel.scanQrCode(qr)
        waitFor { viewModel.screenStateFlow.value.isQrMachineSent || viewModel.screenStateFlow.value.hasMessageError }
        assertTrue(viewModel.screenStateFlow.value.isQrMachineSent)
        val sent = WorkoutEndpoints.machineRequests("TG-RUN-0001")
        assertEquals(1, sent.size)
        assertEquals(1, sent[0].get("workoutMobileOrigin").asInt)
        assertEquals(BackendServer.DEMO_MEMBER_ID, sent[0].get("member").asInt)

        // A code that is no machine's is refused by the server: the screen shows the error.
        viewModel.scanQrCode(qr.replace("TG-RUN-0001", "TG-RUN-9999"))
        waitFor { viewModel.screenStateFlow.value.hasMessageError }
        assertTrue(viewModel.screenStateFlow.value.hasMessageError)
    }
}
