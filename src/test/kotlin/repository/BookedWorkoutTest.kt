package repository

import android.app.Activity
import android.content.Intent
import app.navigation.ActivityNavigator
import app.workout.exercise.BookingWorkoutCallbacks
import app.workout.exercise.BookingWorkoutLambda
import app.workout.exercise.BookingWorkoutNavigationCallbacks
import app.workout.model.ExerciseSuperSerieState
import app.workout.model.CancelExerciseState
import backend.WorkoutEndpoints
import com.google.gson.Gson
import com.google.zxing.client.android.Intents
import com.zalnerix.common.entities.api.integration.MachineCenterInfo
import com.zalnerix.common.entities.api.integration.QRMachineRequest
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankPhoto
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.workout.activities.BookingWorkoutActivity
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn
import testing.tap
import testing.HostActivity
import testing.logInDemoMember
import testing.waitFor

/**
 * A booked workout: the app's navigator opens BookingWorkoutActivity with the booking's
 * AccessToWorkout, whose WorkoutViewModel Koin builds as WorkoutDetailViewModel4; it shows the
 * member's booked workout, sends a gym machine's QR read by the scanner, and keeps the workout as
 * one of the member's own. A booked workout that is not the member's shows the error state.
 */
@RunWith(RobolectricTestRunner::class)
class BookedWorkoutTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    /** Not [shown], the activity is only started: its screen is not drawn and loads the workout no second time. */
    private fun open(idWorkout: String, shown: Boolean = true): BookingWorkoutActivity {
        // The navigator runs in the booking screen's activity.
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        ActivityNavigator(host, 5).invoke(AccessToWorkout(55, idWorkout))
        val intent = shadowOf(host).nextStartedActivity
        val controller = Robolectric.buildActivity(BookingWorkoutActivity::class.java, intent)
        return (if (shown) controller.setup() else controller.create().start()).get()
    }

    @Test
    fun theBookedWorkoutOpensSendsTheMachineQrAndIsKeptAsTheMembersOwn() {
        val account = logInDemoMember()
        val activity = open("7001")
        val viewModel = activity.viewModel
        assertTrue(waitFor { viewModel.workoutItems.size == 2 })
        assertEquals("Spinning and strength (booking)", viewModel.screenState.name)

        // The screen's scan button opens the scanner; the machine's QR comes back as its result.
        BookingWorkoutCallbacks(activity, 2).invoke()
        val scan = shadowOf(activity).nextStartedActivityForResult
        val qr = QRMachineRequest("TG-RUN-0001", WorkoutMobileOrigin.FROM_BOOKING.id, "3f2b8c1e-4d5a-4b6c-9e7f-0a1b2c3d4e5f",
            MachineCenterInfo(account.centerName, "#E4002B", "logo.png", account.token), 301)
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK,
            Intent().putExtra(Intents.Scan.RESULT, Gson().toJson(qr)))
        assertTrue(waitFor { WorkoutEndpoints.machineRequests("TG-RUN-0001").size == 1 })
        assertTrue(waitFor { viewModel.dialogState.value.showReadQRSuccess })

        // The screen's "Save as my workout" button.
        tap(activity, activity.getString(app.R.string.booking_workout_save_copy))
        assertTrue(waitFor { viewModel.toolbarState.value.isWorkoutValidate })
        val own = runBlocking { GlobalContext.get().get<WorkoutRepository>().getSelfAssignedWorkouts() }
        assertEquals(listOf("My upper body", "Spinning and strength (booking)"),
            (own as Success).data.myWorkouts.map { it.name })
    }

    @Test
    fun anExerciseCancelledWithAReasonKeepsIt() {
        logInDemoMember()
        val viewModel = open("7001").viewModel
        assertTrue(waitFor { viewModel.workoutItems.size == 2 })
        fun squat() = viewModel.workoutItems.filterIsInstance<WorkoutExerciseItem>().first { it.idExercise == 301 }
        // The cancel dialog's reason for the squat, as CancelReasonAction hands it on.
        viewModel.handleCancellation(CancelExerciseState(squat()), CancellationReasonWorkout.BE_INJURED)
        assertTrue(waitFor { squat().state == StateExercise.CANCELED })
        assertEquals(CancellationReasonWorkout.BE_INJURED, squat().cancellationReasonExercise)
    }

    @Test
    fun anExerciseDeletedFromASuperSerieLeavesTheScreen() {
        logInDemoMember()
        val viewModel = open("7001", shown = false).viewModel
        assertTrue(waitFor { viewModel.workoutItems.size == 2 })
        val squat = viewModel.workoutItems.filterIsInstance<WorkoutExerciseItem>().first()
        val superSerie = WorkoutSuperSerieItem(name = "Legs", order = 2,
            exercises = arrayListOf(squat.copy(order = 0), squat.copy(order = 1, idExercise = 302)))
        viewModel.workoutItems = viewModel.workoutItems + superSerie
        viewModel.handleAction(ExerciseSuperSerieState(superSerie.exercises[0], superSerie))
        // The screen's list keeps only the other exercise of the super serie.
        assertTrue(waitFor {
            (viewModel.toolbarState.value.workoutItems.lastOrNull() as? WorkoutSuperSerieItem)?.exercises?.map { it.idExercise } == listOf(302)
        })
    }

    @Test
    fun exercisesPickedForTheWorkoutAfterACancelledSuperSeriePickAreAddedToTheWorkout() {
        logInDemoMember()
        val activity = open("7001", shown = false)
        val viewModel = activity.viewModel
        assertTrue(waitFor { viewModel.workoutItems.size == 2 })
        // A super serie's add picker, cancelled; then the workout's own add picker picks one exercise.
        BookingWorkoutLambda(activity, 0).invoke(WorkoutSuperSerieItem(name = "Legs", order = 2), null)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, Intent())
        BookingWorkoutNavigationCallbacks(activity, 0).invoke(null)
        val bench = ExerciseBankItem(title = "Bench press", id = 302, idCenter = 1, idGender = 0, idGroupMuscle = 3, idPriority = 1,
            idScaleBorg = 0, idTypeMachine = 0, idTypeObjetive = 1, image = ExerciseBankPhoto(302, false, false, ""),
            isCustomByCenter = false, isDeleted = false, typeObjective = "Strength", urlVideo = "")
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("ADD_EXERCISES_KEY", arrayListOf(bench)))
        assertTrue(waitFor { viewModel.workoutItems.size == 3 })
        assertEquals(302, (viewModel.workoutItems.last() as WorkoutExerciseItem).idExercise)
    }

    @Test
    fun aWorkoutThatIsNotTheMembersShowsTheError() {
        logInDemoMember()
        val viewModel = open("7002").viewModel
        assertTrue(waitFor { viewModel.toolbarState.value.responseError })
        assertTrue(viewModel.workoutItems.isEmpty())
    }
}
