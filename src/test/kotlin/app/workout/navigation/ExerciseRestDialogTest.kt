/*
 * Walks a rest-time edit across three activities that the test builds by hand. A HostActivity runs
 * ActivityNavigator for a workout access, and the BookingWorkoutActivity it starts opens the
 * exercise editor for a result. Because Robolectric does not deliver that result, the test hands
 * it back with receiveResult. The rest dialog is Compose inside a Dialog window, so its nodes come
 * from the latest dialog's decor view and are driven through semantics actions. The final check
 * reads the saved copy back through WorkoutRepository, not from the screen.
 */
package app.workout.navigation

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.navigation.ActivityNavigator
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.workout.activities.BookingWorkoutActivity
import com.zalnerix.workout.activities.DetailExerciseEditableActivity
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
import org.robolectric.shadows.ShadowDialog
import repository.WorkoutRepository
import testing.BackendStandIn
import testing.HostActivity
import testing.composeNodes
import testing.logInDemoMember
import testing.shows
import testing.tap
import testing.texts
import testing.waitFor

/**
 * An exercise's rest time: a booked workout's exercise row opens its editor
 * (DetailExerciseEditableActivity), whose rest row opens ExerciseRestDialog; the saved seconds show in
 * the editor, go back to the workout with Done, and the workout kept as the member's own holds them
 * in the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ExerciseRestDialogTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun theRestTimeSetInTheDialogIsShownAndKeptWithTheWorkout() {
        logInDemoMember()
        // HostActivity gives ActivityNavigator an activity to start from, and the activity it
        // starts is read from the shadow.
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        ActivityNavigator(host, 5).invoke(AccessToWorkout(55, "7001"))
        val booking = Robolectric.buildActivity(BookingWorkoutActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        tap(booking, "Squat")
        // Squat's row starts the editor for a result; the captured request holds the intent that
        // both builds the editor and routes its result back.
        val edit = shadowOf(booking).nextStartedActivityForResult
        val editor = Robolectric.buildActivity(DetailExerciseEditableActivity::class.java, edit.intent).setup().get()

        // The rest row's label carries the current seconds, which are 90 before the edit.
        tap(editor, "Rest: 90 s")
        // A lambda rather than a value, so each call reads the dialog's nodes as they are after
        // recomposition.
        val dialog = { composeNodes(ShadowDialog.getLatestDialog().window!!.decorView) }
        assertTrue(waitFor { dialog().any { "Rest time" in it.texts() } })
        // Sets the value through the SetText semantics action of the first node that has one,
        // which is the dialog's text field.
        dialog().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("45"))
        // Invokes the save button's OnClick action directly instead of tapping it.
        dialog().first { "Save rest" in it.texts() }.config[SemanticsActions.OnClick].action!!()
        assertTrue(shows(editor, "Rest: 45 s"))

        tap(editor, "Done")
        // Hands the editor's result intent back to the booking activity as RESULT_OK, matched to
        // the original request's intent.
        shadowOf(booking).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(editor).resultIntent)
        // The workout takes the edited exercise off the main thread (RemoveExercise).
        assertTrue(waitFor { booking.viewModel.workoutItems.any { it is WorkoutExerciseItem && it.title == "Squat" && it.restTime == 45 } })
        tap(booking, booking.getString(app.R.string.booking_workout_save_copy))
        // The save is taken as done once the toolbar state reports the workout as validated.
        assertTrue(waitFor { booking.viewModel.toolbarState.value.isWorkoutValidate })
        val repository = GlobalContext.get().get<WorkoutRepository>()
        val kept = runBlocking {
            // The copy is found by name among the member's self-assigned workouts, then fetched in
            // full by its id.
            val own = (repository.getSelfAssignedWorkouts() as Success).data.myWorkouts
                .first { it.name == "Spinning and strength (booking)" }
            (repository.fetchWorkout(own.id) as Success).data.details
        }
        assertEquals(45, kept.filterIsInstance<WorkoutExerciseItem>().single { it.title == "Squat" }.restTime)
    }
}
