package com.zalnerix.rewards.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import app.dialog.AdBlockingDialogFragment
import com.Zaltalin.TgApp.R
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.diary.ui.MainDiaryFragment
import com.zalnerix.home.HomeActivity
import com.zalnerix.home.logInAtTheSecondCentre
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.BackendStandIn
import testing.composeNodes
import testing.find
import testing.shown
import testing.shows
import testing.tap
import testing.tapComposeIn
import testing.texts
import testing.waitFor
import java.time.Duration

/**
 * The rewards home: the second centre gives its members rewards. After the login its member opens them from
 * the diary's rewards card (RewardsComponent), once the centre's rewards tutorial has opened on the diary's first
 * load, and from the centre tab's Rewards section (ActionDispatcher's OpenRewards). RewardsActivity's screen gets
 * RewardsHomeViewModel2 from Koin and loads the member's points and requested rewards through RewardsRepository and
 * RewardApi from the backend stand-in (GET api/v1/rewards/members/{id}/settings). The screen is tall enough for
 * every diary card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class RewardsHomeTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    /** A frame of the home shell, whose Compose content (the diary's host among it) is laid out. */
    private fun HomeActivity.frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        composeNodes(this)
    }

    /** The activity [home] started last is the rewards screen, showing the member's points and requested reward. */
    private fun assertTheRewardsOpen(home: HomeActivity) {
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(RewardsActivity::class.java.name, intent?.component?.className)
        Robolectric.buildActivity(RewardsActivity::class.java, intent).use {
            val rewards = it.setup().get()
            assertTrue(shows(rewards, "120 points"))
            assertTrue(shows(rewards, "Protein shake"))
        }
    }

    @Test
    fun aMemberOfTheSecondCentreOpensTheRewardsFromTheDiaryCardAndTheCentreTab() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.buildActivity(HomeActivity::class.java, logInAtTheSecondCentre()).use { controller ->
            val home = controller.setup().get()
            // The centre's ad pops up; the member closes it.
            var ad: AdBlockingDialogFragment? = null
            assertTrue(waitFor { home.frame(); ad = home.shown(); ad?.binding != null })
            ad!!.binding.toolbar.getToolbarBinding().backButton.performClick()
            // The centre has facial recognition on and the member no face yet: the diary's first load stops there
            // (MainDiaryFragment.checkFacialRecognitionFlow) and goes on when the member comes back to the app.
            assertTrue(waitFor { home.frame(); home.shown<MainDiaryFragment>()?.shouldCheckFacialRecognition?.get() == false })
            controller.pause().resume()
            // The rewards tutorial opens first; the diary loads once the member closes it.
            var tutorial: Intent? = null
            assertTrue(waitFor {
                home.frame()
                // (The login's start of the home is on the same list.)
                tutorial = shadowOf(home).nextStartedActivityForResult?.intent?.takeIf { RewardsTutorialActivity::class.java.name == it.component?.className }
                tutorial != null
            })
            Robolectric.buildActivity(RewardsTutorialActivity::class.java, tutorial).use {
                val screen = it.setup().get()
                tap(screen, screen.getString(R.string.rewards_tutorial_start))
                tap(screen, screen.getString(R.string.rewards_tutorial_close))
                assertTrue(screen.isFinishing)
            }
            shadowOf(home).receiveResult(tutorial, Activity.RESULT_OK, null)
            var card: ComposeView? = null
            assertTrue(waitFor {
                home.frame()
                card = home.shown<MainDiaryFragment>()?.view?.let { find(it) { v -> v is ComposeView } as ComposeView? }
                card?.let { view -> composeNodes(view).any { "120 points" in it.texts() } } == true
            })
            tapComposeIn(card!!)
            assertTheRewardsOpen(home)

            tap(home, "Centre")
            tap(home, "Rewards")
            assertTheRewardsOpen(home)
        }
    }
}
