package com.zalnerix.training.obsalin.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.dialog.AdBlockingDialogFragment
import app.dialog.ConfirmationDialogFragment
import app.network.coroutines.WorkoutService
import app.prefs2.SelectedCenterPrefs
import backend.BackendServer
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.home.logInAtTheSecondCentre
import com.zalnerix.diary.ui.MainDiaryFragment
import com.zalnerix.home.HomeActivity
import com.zalnerix.rewards.activities.RewardsTutorialActivity
import com.zalnerix.training.R
import com.zalnerix.training.obsalin.fragment.ObsaLinFragment
import com.zalnerix.training.obsalin.fragment.ObsaLinSessionListFragment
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.BackendStandIn
import testing.composeNodes
import testing.find
import testing.logInDemoMember
import testing.row
import testing.shown
import testing.viewTexts
import testing.waitFor

/**
 * Self-training: after a login from the login screen at the second centre, whose member has no workout
 * assigned, the centre's ad (a section ad, section 7: the training) opens ObsaLinActivity through the diary
 * (DiaryActionHandler case 6, TodayTabNavigator's SELF_TRAINING). It shows its graph's first screen, the
 * centre's workout templates by objective from the backend stand-in, drawn in its list; a tapped template opens its
 * sessions with the assign button, and the confirmed assignment makes it the member's routine; back home, the diary shows again. A centre the member
 * is not in is refused and the screen says so.
 */
@RunWith(RobolectricTestRunner::class)
class ObsaLinActivityTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    /** The start screen of a new ObsaLinActivity, once the member picked [centre]. */
    private fun startScreen(centre: Int): ObsaLinFragment {
        logInDemoMember()
        GlobalContext.get().get<SelectedCenterPrefs>().centerId = centre.toString()
        val activity = Robolectric.buildActivity(ObsaLinActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_self_training) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as ObsaLinFragment
    }

    @Test
    fun theSecondCentresAdOpensSelfTrainingWhereATemplateIsAssigned() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.buildActivity(HomeActivity::class.java, logInAtTheSecondCentre()).use { controller ->
            val home = controller.setup().get()
            // The diary on the home tab, with the centre's ad popped up over it; the member taps its button.
            var ad: AdBlockingDialogFragment? = null
            assertTrue(waitFor { composeNodes(home); ad = home.shown(); ad?.binding != null })
            ad!!.binding.btnAccept.performClick()
            var started: Intent? = null
            assertTrue(waitFor { started = shadowOf(home).nextStartedActivity; started != null })
            assertEquals(ObsaLinActivity::class.java.name, started!!.component?.className)
            controller.pause().stop()

            Robolectric.buildActivity(ObsaLinActivity::class.java, started).use { training ->
                val activity = training.setup().get()
                // The list's first objective and its templates, as drawn (the others lie below the screen's fold).
                assertTrue(waitFor { viewTexts(activity.window.decorView).containsAll(listOf("Strength", "Full body beginner", "Upper body")) })
                val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_self_training) as NavHostFragment
                val screen = host.childFragmentManager.primaryNavigationFragment as ObsaLinFragment
                assertEquals(listOf("Strength", "Weight loss", "Flexibility"), screen.adapter.obsaLinModel.rows.map { it.first.objective })

                find(activity.window.decorView) { it.hasOnClickListeners() && viewTexts(it) == listOf("Full body beginner") }!!.performClick()
                var sessions: ObsaLinSessionListFragment? = null
                assertTrue(waitFor { sessions = activity.shown(); sessions?.binding?.layoutButtonAssignRoutine?.visibility == View.VISIBLE })
                val list = sessions!!.binding.recyclerObsaLinContent
                assertEquals((1..2).map { activity.getString(2131953509, it) }, (1..2).map { viewTexts(row(list, it).itemView).first() })
                sessions!!.binding.layoutButtonAssignRoutine.performClick()
                var dialog: ConfirmationDialogFragment? = null
                assertTrue(waitFor { dialog = activity.shown(); dialog?.binding != null })
                dialog!!.binding.acceptButton.performClick()
                assertTrue(waitFor { activity.isFinishing })
            }
            val routine = runBlocking { (GlobalContext.get().get<WorkoutService>().getSessionResume() as Success).data.memberWorkoutResume }
            assertEquals("Full body beginner" to 2, routine.nameWorkout to routine.countTotalSessions)

            // Back home, the diary's resume goes on with its first load, which at this centre stops once at the face
            // check (the member has no face yet) and, when the member comes back to the app, opens the rewards
            // tutorial; once it is closed the diary shows.
            controller.restart().resume()
            val diary = home.shown<MainDiaryFragment>()!!
            assertTrue(waitFor { !diary.shouldCheckFacialRecognition.get() })
            controller.pause().resume()
            var tutorial: Intent? = null
            assertTrue(waitFor { tutorial = shadowOf(home).nextStartedActivityForResult?.intent?.takeIf { RewardsTutorialActivity::class.java.name == it.component?.className }; tutorial != null })
            shadowOf(home).receiveResult(tutorial, Activity.RESULT_OK, null)
            assertTrue(waitFor { composeNodes(home); diary.binding.rvDiary.visibility == View.VISIBLE && diary.binding.framePopupLayout.visibility == View.GONE })
        }
    }

    @Test
    fun aRefusedCentreShowsTheErrorMessage() {
        startScreen(999)
        assertTrue(waitFor { ShadowToast.getLatestToast() != null })
        assertEquals(RuntimeEnvironment.getApplication().getString(2131952882), ShadowToast.getTextOfLatestToast())
    }
}
