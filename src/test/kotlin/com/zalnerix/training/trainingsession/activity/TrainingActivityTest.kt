package com.zalnerix.training.trainingsession.activity

import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import com.zalnerix.training.R
import com.zalnerix.training.trainingsession.fragment.SessionsTrainingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.BackendStandIn
import testing.keepCentreSettings
import testing.logInDemoMember
import testing.viewTexts
import testing.waitFor

/**
 * Job 52, the training session's start: TrainingActivity, opened as the home menu's OpenTraining opens it,
 * shows its graph's first screen, the member's routine sessions loaded from the backend stand-in, each with its number.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingActivityTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun theTrainingOpensOnTheMembersRoutineSessions() {
        logInDemoMember()
        // The settings the launch screen keeps (the list's dates follow the centre's regional format).
        keepCentreSettings()
        val activity = Robolectric.buildActivity(TrainingActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_training_session) as NavHostFragment
        val screen = host.childFragmentManager.primaryNavigationFragment as SessionsTrainingFragment
        assertTrue(waitFor { screen.binding.recyclerView.isVisible })
        // The header and the routine's four sessions.
        assertEquals(5, screen.binding.recyclerView.adapter!!.itemCount)
        // Each session card shows its number, formatted into its label.
        assertTrue(waitFor { viewTexts(screen.view).containsAll(listOf("Selecting session text format 1", "Selecting session text format 2")) })
    }
}
