/*
 * Drives InductionAssistantActivity under Robolectric with a logged-in member and a default config
 * extra, then checks the task list fragment that the nav host shows. It expects three tasks loaded
 * from the backend rule, a progress popup showing one done in three, and timeline lines on the
 * middle row. Each check polls with waitFor because loading finishes off the main thread. A click
 * on the middle row must move the nav host to the booking detail.
 */
package com.zalnerix.inductionassistant.ui.activities

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.booking2.InductionAssistantViewHolder
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData
import com.zalnerix.home.logIn
import com.zalnerix.inductionassistant.ui.fragments.InductionAssistantListFragment
import com.zalnerix.inductionassistant.ui.fragments.InductionBookingDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.BackendStandIn
import testing.viewTexts
import testing.waitFor

/**
 * The member's induction tasks, through InductionAssistantActivity as ActionDispatcher's
 * OpenInductionAssistant starts it (a default "inductionConfigData"): the task list loads the tasks through
 * InductionAssistantViewModel, OnBoardingRepository and InductionAssistantApi from the backend stand-in and shows
 * them with the share done; a task's row opens its booking detail.
 */
@RunWith(RobolectricTestRunner::class)
class InductionAssistantActivityTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    @Test
    fun theMembersTasksAreListedAndOneOpensItsBookingDetail() {
        // logIn runs before the activity is built, so the activity starts with the member already
        // logged in.
        logIn()
        // The activity reads its config from the inductionConfigData extra, and a default
        // InductionAssistantConfigData is enough for the list to load.
        val intent = Intent(RuntimeEnvironment.getApplication(), InductionAssistantActivity::class.java)
            .putExtra("inductionConfigData", InductionAssistantConfigData())
        Robolectric.buildActivity(InductionAssistantActivity::class.java, intent).use { controller ->
            val activity = controller.setup().get()
            // The activity's own primary navigation fragment is the nav host, and the screen on
            // show is the host's child primary navigation fragment.
            val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
            var shown: Fragment? = null
            assertTrue(waitFor { shown = host.childFragmentManager.primaryNavigationFragment; shown is InductionAssistantListFragment })
            val list = (shown as InductionAssistantListFragment).binding
            // Both counts must reach three. Items in the adapter are not enough: the rows must
            // also be laid out as children before their texts and view holders can be read.
            assertTrue(waitFor { (list.recyclerTasks.adapter?.itemCount ?: 0) == 3 && list.recyclerTasks.childCount == 3 })
            val texts = viewTexts(list.recyclerTasks)
            assertTrue(texts.toString(), texts.containsAll(listOf("Welcome tour", "Fitness assessment", "First training plan")))
            // One task of three is done.
            assertEquals(View.VISIBLE, list.progressPopup.root.visibility)
            // One task done out of three is 33.3 per cent, shown as 33%.
            assertEquals("33%", list.progressPopup.tvProgress.text.toString())
            // The middle task is joined to both of its neighbours in the timeline.
            val middle = (list.recyclerTasks.findViewHolderForAdapterPosition(1) as InductionAssistantViewHolder).binding
            assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(middle.topLine.visibility, middle.bottomLine.visibility))

            // Clicking the row at position 1 opens that task's booking detail, which then becomes
            // the host's primary fragment.
            list.recyclerTasks.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            assertTrue(waitFor { host.childFragmentManager.primaryNavigationFragment is InductionBookingDetailFragment })
        }
    }
}
