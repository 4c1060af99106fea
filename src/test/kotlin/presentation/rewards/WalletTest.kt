package presentation.rewards

import android.os.Looper
import com.zalnerix.common.entities.api.wallet.PlanSubscription
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn
import testing.logInDemoMember

/**
 * Job 68, the benefits wallet: WalletViewModel as Koin builds it loads the member's credits and
 * plans through WalletFetcher and WalletApi from the backend stand-in (GET api/v1/wallet).
 */
@RunWith(RobolectricTestRunner::class)
class WalletTest {

    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    /** The view model shows loading from its creation; waits (IO answers on the main looper) until it ends. */
    private fun loadedState(viewModel: WalletViewModel): PlansCreditsState {
        assertTrue(viewModel.uiStateFlow.value.loading)
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!viewModel.uiStateFlow.value.loading) return viewModel.uiStateFlow.value
            Thread.sleep(50)
        }
        throw AssertionError("The wallet never finished loading")
    }

    @Test
    fun theMembersCreditsAndPlanAreShown() {
        logInDemoMember()
        val state = loadedState(koin.get<WalletViewModel>())
        assertEquals("12", state.credits)
        assertEquals(listOf(PlanSubscription("FitClub Premium", "Classes, spa and trainer")), state.listSubscription)
    }

    @Test
    fun aRefusedRequestEndsLoadingWithTheEmptyWallet() {
        // No session: the backend answers 401 and the view model falls back to its default state.
        assertEquals(PlansCreditsState(), loadedState(koin.get<WalletViewModel>()))
    }
}
