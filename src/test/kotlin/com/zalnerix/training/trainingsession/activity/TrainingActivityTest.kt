package com.zalnerix.training.trainingsession.activity

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.FullScreenDialogFragment
import app.network.coroutines.EditSeriesRepository
import app.network.coroutines.WorkoutService
import app.training.series.EditSerieParameterType
import app.ui.adapter.ActivityViewHolder
import app.ui.adapter.ExerciseBindingViewHolder
import backend.BackendServer
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.common.entities.api.training.series.EditSerieData
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import com.zalnerix.common.entities.uimodel.commons.Satisfaction
import com.zalnerix.home.logIn
import com.zalnerix.training.R
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceExerciseFragment
import com.zalnerix.training.trainingsession.fragment.HistoricalSessionsFragment
import com.zalnerix.training.trainingsession.fragment.SessionsTrainingFragment
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import testing.BackendStandIn
import testing.find
import testing.row
import testing.shown
import testing.tapComposeIn
import testing.viewTexts
import testing.waitFor
import trainingsession.adapters.ExerciseAdapter
import workout.ui.ExerciseItemViewHolder

/**
 * A routine in TrainingActivity after a login from the login screen (started with the
 * Intent of the home menu's OpenTraining): a tapped session shows its exercises (routine 7001, week 1 day
 * 1) and its validation reaches the backend stand-in; an exercise's details (WorkoutDetailsActivity) save a
 * set's repetitions and weight, and refuse an over-long count with its message; a validation the backend does not
 * take closes its loading dialog, and the exercise's video pauses with the screen; an exercise is swapped for another
 * of the exercise bank (AddOrReplaceExerciseActivity, from the exercise's menu), whose activity filter lists the centre's
 * activities when adding; the exercise's history button
 * lists its past sessions by month (HistoricalSessionsFragment, HistoricalSessionsApi); an exercise cancelled from its
 * menu is cancelled for the answer picked in the dialog.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingActivityTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    private lateinit var training: ActivityController<TrainingActivity>

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    /** The workout of the routine's first session, opened from the sessions list. */
    private fun openFirstSession(): WorkoutFragment {
        logIn()
        val app = RuntimeEnvironment.getApplication()
        training = Robolectric.buildActivity(TrainingActivity::class.java, Intent(app, TrainingActivity::class.java)).setup()
        var sessions: SessionsTrainingFragment? = null
        assertTrue(waitFor { sessions = training.get().shown(); (sessions?.binding?.recyclerView?.adapter?.itemCount ?: 0) > 1 })
        // Each session card shows its number, formatted into its label.
        assertTrue(waitFor { viewTexts(sessions!!.view).containsAll(listOf("Selecting session text format 1", "Selecting session text format 2")) })
        row(sessions!!.binding.recyclerView, 1).itemView.performClick()
        var workout: WorkoutFragment? = null
        assertTrue(waitFor { workout = training.get().shown(); (workout?.binding?.recyclerWorkout?.adapter?.itemCount ?: 0) > 1 })
        return workout!!
    }

    private fun exercises(workout: WorkoutFragment): List<String> = (1..4).map {
        (row(workout.binding.recyclerWorkout, it) as ExerciseBindingViewHolder).binding.tvExerciseName.text.toString()
    }

    @Test
    fun aTappedSessionShowsItsExercisesAndItsValidationReachesTheBackend() {
        val workout = openFirstSession()
        assertEquals(listOf("Treadmill", "Bench press", "Squat", "Stretching"), exercises(workout))

        // Ok asks how it went; "fine" validates the session, and the screen goes back to the sessions.
        workout.binding.buttonFinish.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = workout.childFragmentManager.findFragmentByTag("DIALOG_SATISFACTION_TAG")!!.requireView()
        var fine: View = find(dialog) { it is TextView && it.text == workout.getString(Satisfaction.FINE.resourceString) }!!
        while (!fine.hasOnClickListeners()) fine = fine.parent as View
        fine.performClick()
        assertTrue(waitFor { training.get().shown<WorkoutFragment>() == null })
        val resume = runBlocking { GlobalContext.get().get<WorkoutService>().getSessionResume() as Success }.data
        assertEquals(listOf(1, 0, 0, 0), resume.memberWorkoutSessions.map { it.sessionState })
    }

    /** Types [value] into the [type] field of set row [position] of the details and confirms it, as its edit button does; the field. */
    private fun edit(details: WorkoutDetailsFragment, position: Int, type: EditSerieParameterType, value: String): View {
        val name = details.getString(type.titleRes)
        var field = find(row(details.binding.recyclerView, position).itemView) { it.id == R.id.tv_parameter_name && (it as TextView).text == name }!!
        while (field.findViewById<View>(R.id.tv_parameter_error) == null) field = field.parent as View
        field.findViewById<View>(R.id.iv_parameter_action)!!.performClick()
        field.findViewById<EditText>(R.id.et_edit_parameter)!!.setText(value)
        field.findViewById<View>(R.id.iv_parameter_action)!!.performClick()
        return field
    }

    private fun seriesOfBenchPress(): EditSerieData =
        runBlocking { GlobalContext.get().get<EditSeriesRepository>().getSerieData(7001, 800112L) as Success }.data

    @Test
    fun aSetsRepetitionsAndWeightAreSavedAndAnOverLongCountIsRefused() {
        val workout = openFirstSession()
        row(workout.binding.recyclerWorkout, 2).itemView.performClick()
        val details = Robolectric.buildActivity(WorkoutDetailsActivity::class.java, shadowOf(training.get()).nextStartedActivity).setup().get()
        var screen: WorkoutDetailsFragment? = null
        assertTrue(waitFor { screen = details.shown(); screen?.adapter != null })

        edit(screen!!, 2, EditSerieParameterType.REPETITIONS, "8")
        assertTrue(waitFor { seriesOfBenchPress().memberWorkoutDetails[1].numberRepetition == "8" })
        assertTrue(waitFor { screen!!.adapter?.editSeriesData?.memberWorkoutDetails?.get(1)?.numberRepetition == "8" })
        edit(screen!!, 2, EditSerieParameterType.WEIGHT, "42.5")
        assertTrue(waitFor { seriesOfBenchPress().memberWorkoutDetails[1].weight == 42.5 })
        assertTrue(waitFor { viewTexts(row(screen!!.binding.recyclerView, 2).itemView).any { "42.5" in it } })

        // A repetition count over the screen's limit of 50 characters: the field says so and nothing is sent.
        val field = edit(screen!!, 2, EditSerieParameterType.REPETITIONS, "1".repeat(51))
        assertEquals(details.getString(2131953032, "50"), field.findViewById<TextView>(R.id.tv_parameter_error)!!.text.toString())
        assertEquals("8", seriesOfBenchPress().memberWorkoutDetails[1].numberRepetition)
    }

    @Test
    fun aValidationTheBackendDoesNotTakeClosesItsLoadingDialog() {
        val workout = openFirstSession()
        row(workout.binding.recyclerWorkout, 2).itemView.performClick()
        val details = Robolectric.buildActivity(WorkoutDetailsActivity::class.java, shadowOf(training.get()).nextStartedActivity).setup().get()
        var screen: WorkoutDetailsFragment? = null
        assertTrue(waitFor { screen = details.shown(); screen?.adapter != null })
        // The validate card tapped while the backend is gone.
        BackendServer.stop()
        screen!!.binding.footer.cardValidate.performClick()
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == details.getString(2131952882) })
        assertTrue(waitFor { screen!!.childFragmentManager.fragments.none { it is FullScreenDialogFragment } })
    }

    @Test
    fun anExercisesVideoIsPausedWithTheDetails() {
        val workout = openFirstSession()
        row(workout.binding.recyclerWorkout, 2).itemView.performClick()
        val details = Robolectric.buildActivity(WorkoutDetailsActivity::class.java, shadowOf(training.get()).nextStartedActivity).setup()
        var screen: WorkoutDetailsFragment? = null
        assertTrue(waitFor { screen = details.get().shown(); screen?.adapter?.headerHolder != null })
        // The exercise row's player playing (the backend stand-in serves no video to tap).
        val player = screen!!.adapter!!.headerHolder!!.binding.playerComponent.exoPlayer
        player.play()
        details.pause()
        assertFalse(player.playWhenReady)
    }

    @Test
    fun anExercisesHistoryButtonListsItsPastSessions() {
        val workout = openFirstSession()
        row(workout.binding.recyclerWorkout, 2).itemView.performClick()
        val details = Robolectric.buildActivity(WorkoutDetailsActivity::class.java, shadowOf(training.get()).nextStartedActivity).setup().get()
        var screen: WorkoutDetailsFragment? = null
        assertTrue(waitFor { screen = details.shown(); screen?.adapter != null })
        val list = screen!!.binding.recyclerView
        ((0 until list.adapter!!.itemCount).map { row(list, it) }.first { it is ExerciseItemViewHolder } as ExerciseItemViewHolder)
            .binding.addButton.performClick()
        // The bench press's sessions of December and November, after a header row with its name.
        var history: HistoricalSessionsFragment? = null
        assertTrue(waitFor { history = details.shown(); history?.view != null && history!!.binding.recyclerView.adapter?.itemCount == 3 })
        assertTrue(viewTexts(history!!.binding.recyclerView).contains("Bench press"))
    }

    @Test
    fun anExerciseIsSwappedForAnotherOfTheExerciseBank() {
        val workout = openFirstSession()
        // The squat's menu: Replace opens the exercise bank on the squat's strength exercises for the legs.
        pickFromSquatsMenu(workout, R.string.replace)
        val bank = Robolectric.buildActivity(AddOrReplaceExerciseActivity::class.java, shadowOf(training.get()).nextStartedActivity).setup().get()
        var search: AddOrReplaceExerciseFragment? = null
        assertTrue(waitFor { search = bank.shown(); search?.exerciseAdapter != null })
        val list = search!!.binding.recyclerAddReplaceExercise
        assertEquals(listOf("Squat", "Lunges"), (1..2).map { (row(list, it) as ActivityViewHolder).binding.title.text.toString() })

        tapComposeIn((row(list, 2) as ActivityViewHolder).binding.selectSwitch)
        assertTrue(search!!.binding.btnAction.isEnabled)
        search!!.binding.btnAction.performClick()
        assertTrue(waitFor { bank.isFinishing })
        // Back on the workout, which loads the session again: the lunges in the squat's place.
        training.pause().stop().restart().start().resume()
        assertTrue(waitFor { exercises(workout) == listOf("Treadmill", "Bench press", "Lunges", "Stretching") })
    }

    @Test
    fun theBanksActivitiesFilterListsTheCentresActivities() {
        val workout = openFirstSession()
        // Adding opens the bank on the strength exercises; the activity filter, then Activities in its selector.
        workout.actionsListener.onExerciseAdded()
        val bank = Robolectric.buildActivity(AddOrReplaceExerciseActivity::class.java, shadowOf(training.get()).nextStartedActivity).setup().get()
        var search: AddOrReplaceExerciseFragment? = null
        assertTrue(waitFor { search = bank.shown(); search?.exerciseAdapter != null })
        tapComposeIn(search!!.exerciseAdapter!!.headerHolder!!.binding.btnFilterActivity)
        assertTrue(waitFor { search!!.secondaryAdapter?.filterHolder != null })
        search!!.secondaryAdapter!!.filterHolder!!.binding.cardItem.card.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val selector = search!!.childFragmentManager.findFragmentByTag("TAG_SINGLE_SELECTOR_ACTIVITY")!!.requireView()
        find(row(find(selector) { it is RecyclerView } as RecyclerView, 1).itemView) { it.hasOnClickListeners() }!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        val list = search!!.binding.recyclerAddReplaceExercise
        assertTrue(waitFor { list.adapter is ExerciseAdapter && list.adapter!!.itemCount == 4 })
        assertEquals(listOf("Spinning", "Pilates", "Body pump"), (1..3).map { list.scrollToPosition(it); (row(list, it) as ActivityViewHolder).binding.title.text.toString() })
    }

    @Test
    fun anExerciseCancelledFromItsMenuIsCancelledForTheAnswerPicked() {
        val workout = openFirstSession()
        // The squat's menu: cancelling asks why; the dialog's second answer cancels it for reason 2.
        pickFromSquatsMenu(workout, R.string.gtu_exercise_cancel_exercise)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = workout.childFragmentManager.findFragmentByTag("CANCEL_EXERCISE_DIALOG")!!.requireView()
        find(dialog) { it is Button && it.text == workout.getString(R.string.gtu_exercise_cancel_exercise) }!!.performClick()
        val squat = { runBlocking { GlobalContext.get().get<WorkoutService>().getRoutine(7001, 1) as Success<RoutineSession> }.data.sessions[0].mainPart.single { it.idExerciseDetail == 800113L } }
        assertTrue(waitFor { squat().dateCancelation != null })
        assertEquals("2", squat().reasonCancelation)
    }

    /** Opens the squat's menu (the third exercise) and picks the item titled [title]. */
    private fun pickFromSquatsMenu(workout: WorkoutFragment, title: Int) {
        ((row(workout.binding.recyclerWorkout, 3) as ExerciseBindingViewHolder).binding.actionButton.card as View).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val menu = find(popupWindow()) { it is ListView } as ListView
        val item = (0 until menu.count).first { (menu.adapter.getItem(it) as android.view.MenuItem).title == workout.getString(title) }
        menu.performItemClick(null, item, menu.adapter.getItemId(item))
    }

    /** The root of the newest popup window (the exercise's menu). */
    private fun popupWindow(): View {
        val windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = windows.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(windows) as List<*>
        return (views.last() as View).apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
            layout(0, 0, measuredWidth, measuredHeight)
        }
    }
}
