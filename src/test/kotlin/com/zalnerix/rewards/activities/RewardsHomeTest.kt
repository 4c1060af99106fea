package com.zalnerix.rewards.activities

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.rewards.RewardsHomeViewModel2
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.common.entities.uimodel.rewards.home.RewardsHomeState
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
import testing.BackendStandIn
import testing.logInDemoMember

/**
 * Job 67, the rewards home: RewardsActivity's screen gets RewardsHomeViewModel2 from Koin and loads
 * the member's points, requested rewards and ambassador link through RewardsRepository and RewardApi
 * from the backend stand-in (GET api/v1/rewards/members/{id}/settings).
 */
@RunWith(RobolectricTestRunner::class)
class RewardsHomeTest {

    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    /** Opens the rewards screen and waits until its view model's state leaves the default one. */
    private fun shownState(): RewardsHomeState {
        val intent = Intent(RuntimeEnvironment.getApplication(), RewardsActivity::class.java)
            .putExtra("specificNavigation", "rewards")
        val activity = Robolectric.buildActivity(RewardsActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(activity)[RewardsHomeViewModel2::class.java]
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.homeState.value != RewardsHomeState()) return viewModel.homeState.value
            Thread.sleep(50)
        }
        return viewModel.homeState.value
    }

    @Test
    fun theRewardsScreenShowsTheMembersPointsAndRequestedRewards() {
        logInDemoMember()
        val state = shownState()
        assertEquals("350", state.points)
        assertEquals(
            listOf(
                RedeemViewData("2026-12-01", "rd-1001-2", "rw-towel", "A FitClub microfibre towel", 200, "Gym towel",
                    "http://127.0.0.1:8089/static/rewards/towel.jpg"),
                // No image: the app's placeholder.
                RedeemViewData("2026-11-15", "rd-1001-1", "rw-shake", "One shake at the centre's bar", 100, "Protein shake",
                    "https://cdn.example/tasks/no-photo.jpg"),
            ),
            state.listRedeem,
        )
        assertTrue(state.urlAmbassador, state.urlAmbassador.startsWith("http://127.0.0.1:8089/static/referrals?code="))
    }
}
