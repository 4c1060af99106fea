/*
 * Loads the redeem screen's label data once on creation and publishes it through redeemState. The
 * init coroutine sets a state built with true, then fetches home rewards and rewards data on the
 * IO dispatcher, one after the other, and publishes their combined result.
 */
package app.rewards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.usecase.SettingsRepository
import com.zalnerix.common.entities.uimodel.rewards.home.RewardsHomeState
import com.zalnerix.common.entities.uimodel.rewards.redeem.GetRedeemAvailableLabelState
import common.result.Success
import repository.RewardsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class RedeemLabelViewModel(val settingsRepository: SettingsRepository, val rewardsRepository: RewardsRepository) : ViewModel() {
    val _redeemState = MutableStateFlow(GetRedeemAvailableLabelState())
    val redeemState: StateFlow<GetRedeemAvailableLabelState> = _redeemState
    init {
        viewModelScope.launch { _redeemState.value = GetRedeemAvailableLabelState(true)
            loadAvailableLabel() }
    }
    private suspend fun loadAvailableLabel() {
        val feed = withContext(Dispatchers.IO) { rewardsRepository.getHomeRewards()
        }
        var state: RewardsHomeState? = if (feed is Success) feed.data else null
        val data = withContext(Dispatchers.IO) { rewardsRepository.getRewardsData()
        }
        // Points fall back to 0 if the home feed failed or had no points, so points 1250 give 1250
        // and a failed feed gives 0. A failed rewards-data call drops both results and publishes a
        // default state.
        val state1 = if (data is Success) GetRedeemAvailableLabelState(false, (state?.points)?.toInt() ?: 0, data.data) else GetRedeemAvailableLabelState()
        _redeemState.value = state1
    }
}
