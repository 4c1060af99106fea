package com.zalnerix.diary.ui

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.account3.OnBoardingPermissionChecker
import app.dialog.AdBlockingDialogFragment
import app.poll2.PollDetailFragment
import app.suspend.PollsRepository
import backend.AdsEndpoints
import backend.BackendServer
import com.Zaltalin.TgApp.R
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.chat.ui.fragments.ConversationFragment
import com.zalnerix.health.ui.activities.RegisterWeightActivity
import com.zalnerix.home.HomeActivity
import com.zalnerix.inductionassistant.ui.activities.InductionAssistantActivity
import com.zalnerix.home.logIn
import com.zalnerix.workout.activities.MyTrainingActivity
import diary.components.AssistantComponent
import diary.components.ChatComponent
import diary.components.LastWeightComponent
import diary.components.TrainingPlanComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testing.BackendStandIn
import testing.composeNodes
import testing.keepCentreSettings
import testing.tap
import testing.viewTexts
import testing.waitFor
import java.time.Duration

/**
 * A walk from the login screen: the home tab shows the diary (app.ui2.ScreenLambda
 * → NavDiaryFragment → MainDiaryFragment, graph nav_diary_graph). The centre's ad pops up once; the member's pending
 * poll opens its dialog; the diary's cards show the member's data and open the training, the weighing, the induction
 * assistant and the chat tab, whose conversation opens in ConversationActivity and takes a message. The screen is tall
 * enough for every card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class DiaryTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    /** Lets a frame pass (views are laid out on frames). */
    private fun idleFrame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** A frame of the home shell, whose Compose content (the diary's host among it) is laid out. */
    private fun HomeActivity.frame() {
        idleFrame()
        composeNodes(this)
    }

    /** The diary's navigation host on the home tab, once it shows. */
    private fun diaryHost(home: HomeActivity): NavHostFragment? =
        home.supportFragmentManager.findFragmentById(R.id.fragmentContainer)?.childFragmentManager
            ?.findFragmentById(R.id.nav_host_diary) as NavHostFragment?

    @Test
    fun theMemberUsesTheDiaryAndHoldsAConversationFromTheChatTab() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val homeIntent = logIn()
        // The member has the induction assistant on and one poll left (the other two skipped before).
        runBlocking {
            GlobalContext.get().get<OnBoardingPermissionChecker>().checkOnBoardingPermission(true)
            GlobalContext.get().get<PollsRepository>().run { removePoll("poll-501-2"); removePoll("poll-501-3") }
        }
        keepCentreSettings()
        Robolectric.buildActivity(HomeActivity::class.java, homeIntent).use { controller ->
            val home = controller.setup().get()
            // The centre's ad pops up; the member closes it.
            assertTrue(waitFor { home.frame(); diaryHost(home)?.childFragmentManager?.findFragmentByTag("CommercialDialog") != null })
            val dialogs = diaryHost(home)!!.childFragmentManager
            (dialogs.findFragmentByTag("CommercialDialog") as AdBlockingDialogFragment).binding.toolbar.getToolbarBinding().backButton.performClick()
            // The pending poll: sent with no answer it is refused on screen; skipped, the diary goes on.
            assertTrue(waitFor { home.frame(); dialogs.findFragmentByTag("TODAY_CLASS_OR_ATTENTION_RECEIVED_POLL") != null })
            val poll = dialogs.findFragmentByTag("TODAY_CLASS_OR_ATTENTION_RECEIVED_POLL") as PollDetailFragment
            assertEquals("Spinning", poll.binding.pollName.text.toString())
            poll.binding.btnFirst.performClick()
            assertEquals(home.getString(R.string.n2131952882), ShadowToast.getTextOfLatestToast())
            poll.binding.btnSecond.performClick()

            // The cards, with the member's assigned workout and induction progress.
            val diary = dialogs.primaryNavigationFragment as MainDiaryFragment
            assertTrue(waitFor { home.frame(); viewTexts(diary.view).containsAll(listOf("Full body starter", "25%")) })
            val cards = diary.diaryViewModel.controllers
            (cards.first { it is TrainingPlanComponent } as TrainingPlanComponent).binding.root.performClick()
            assertEquals(MyTrainingActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
            (cards.first { it is LastWeightComponent } as LastWeightComponent).binding.scaleAccess.cardView.performClick()
            assertEquals(RegisterWeightActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
            (cards.first { it is AssistantComponent } as AssistantComponent).binding.root.performClick()
            assertEquals(InductionAssistantActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
            (cards.first { it is ChatComponent } as ChatComponent).binding.chatCard.performClick()

            // The chat tab: the tapped conversation opens with its messages and takes a new one.
            tap(home, "Laura Gómez")
            val conversationIntent = shadowOf(home).nextStartedActivity
            assertEquals(ConversationActivity::class.java.name, conversationIntent.component?.className)
            Robolectric.buildActivity(ConversationActivity::class.java, conversationIntent).use {
                val screen = (it.setup().get().supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as ConversationFragment).binding
                assertTrue(waitFor { idleFrame(); "Sure, let's talk after Thursday's session." in viewTexts(screen.recyclerView) })
                screen.bottomBar.binding.messageInput.setText("Thursday at 7 works for me")
                screen.bottomBar.binding.sendButton.performClick()
                assertTrue(waitFor { idleFrame(); "Thursday at 7 works for me" in viewTexts(screen.recyclerView) })
                // The member reads on a moment (the screen's delayed updates, such as a call's card, run).
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }

            // Back on the home tab the diary shows again, its cards without the ad (reported as seen).
            tap(home, "Home")
            assertTrue(waitFor { home.frame(); "Full body starter" in viewTexts(diaryHost(home)?.childFragmentManager?.primaryNavigationFragment?.view) })
            assertNull(diaryHost(home)!!.childFragmentManager.findFragmentByTag("CommercialDialog"))
            assertEquals("ad-501-summer", AdsEndpoints.lastSeen(BackendServer.DEMO_MEMBER_ID))
        }
    }
}
