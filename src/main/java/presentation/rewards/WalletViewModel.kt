/*
 * Holds the wallet screen's credits and plans in a StateFlow. On creation it starts a coroutine in
 * viewModelScope that publishes a loading state and then calls loadWallet, which fetches on the IO
 * dispatcher and replaces the state with the result.
 */
package presentation.rewards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.usecase.CentersRepository
import app.account.usecase.LoginRepository
import app.account.usecase.SettingsRepository
import app.home.coroutines.WalletFetcher
import com.zalnerix.common.entities.api.wallet.PlanSubscription
import com.zalnerix.common.entities.api.wallet.WalletData
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalletViewModel(
    val loginRepository: LoginRepository,
    val centersRepository: CentersRepository,
    val walletRepository: WalletFetcher,
    // The centre's and member's permissions, which decide the wallet's tabs (WalletFragment).
    val sessionRepository: SettingsRepository,
) : ViewModel() {
    /**
     * This is the mutable state, written only here and in loadWallet, while uiStateFlow gives
     * observers a read-only view of the same values.
     */
    val uiState = MutableStateFlow(
        PlansCreditsState(),
    )
    val uiStateFlow = uiState.asStateFlow()

    init {
        viewModelScope.launch {
            uiState.value = PlansCreditsState(true)
            loadWallet()
        }
    }

    /**
     * On success the credits become a string, so an amountCredits of 12 is shown as "12". Loading
     * is turned off and the plan list is included.
     */
    suspend fun loadWallet() {
        val result = withContext(Dispatchers.IO) {
            walletRepository()
        }
        if (result is Success<*>) {
            val data = result.data as WalletData
            val credits = data.memberInfo.amountCredits.toString()
            // Only members with an active subscription get the center's promotion as a plan.
            val plans = if (data.subscription.subscriptionMember != null) {
                listOf(
                    PlanSubscription(
                        data.subscription.subscriptionCenter?.titlePromotion ?: "",
                        data.subscription.subscriptionCenter?.subtitlePromotion ?: "",
                    ),
                )
            } else {
                emptyList()
            }
            uiState.value = PlansCreditsState(
                false,
                credits,
                plans,
            )
        } else if (result is Error<*>) {
            // An error resets to the default state, so the screen shows neither the loading state
            // nor any old credits. A result that is neither type leaves the loading state in
            // place.
            uiState.value = PlansCreditsState()
        }
    }

    /** The member's name, shown over the wallet's tabs. */
    fun getUserName(): String? = centersRepository.getUserName()
}
