package presentation.rewards

import com.google.firebase.provider.FirebaseInitProvider
import com.proyecto.activeclub.R
import com.zalnerix.home.HomeActivity
import com.zalnerix.home.logIn
import com.zalnerix.wallet.activity.WalletActivity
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
import testing.viewTexts
import testing.waitFor

/**
 * The benefits wallet: after the login the demo member opens the home menu's wallet entry
 * (HomeActivity.handleMenuSection), and WalletActivity's plans and credits tab (the demo centre offers its premium
 * plan and the member holds it) shows the member's credits and plans, which WalletViewModel loads through
 * WalletFetcher and WalletApi from the backend stand-in (GET api/v1/wallet).
 */
@RunWith(RobolectricTestRunner::class)
class WalletTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun theMenusWalletEntryShowsTheMembersCreditsAndPlan() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.buildActivity(HomeActivity::class.java, logIn()).use { controller ->
            val home = controller.setup().get()
            tap(home, home.getString(2131953101))
            tap(home, "Wallet")
            val intent = shadowOf(home).nextStartedActivity
            assertEquals(WalletActivity::class.java.name, intent?.component?.className)
            Robolectric.buildActivity(WalletActivity::class.java, intent).use {
                val wallet = it.setup().get()
                val shown = listOf(wallet.getString(R.string.wallet_credits, "12"), "FitClub Premium\nClasses, spa and trainer")
                assertTrue(waitFor { viewTexts(wallet.window.decorView).containsAll(shown) })
            }
        }
    }

    @Test
    fun aRefusedRequestEndsLoadingWithTheEmptyWallet() {
        // No session: the backend answers 401 and the view model falls back to its default state.
        val viewModel = GlobalContext.get().get<WalletViewModel>()
        assertTrue(viewModel.uiStateFlow.value.loading)
        assertTrue(waitFor { !viewModel.uiStateFlow.value.loading })
        assertEquals(PlansCreditsState(), viewModel.uiStateFlow.value)
    }
}
