/*
 * Fetches the rewards list on the IO dispatcher as soon as the view model is created and publishes
 * the result as a ReferralsUiState.
 */
package app.rewards

import repository.RewardsRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.usecase.SettingsRepository
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class RewardsListViewModel(
    private val settingsRepository: SettingsRepository,
    private val rewardsRepository: RewardsRepository
) : ViewModel() {

    private val _rewardsState = MutableStateFlow(ReferralsUiState(false, null, 3))
    val rewardsState: MutableStateFlow<ReferralsUiState> get() = _rewardsState

    init {
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            loadRewards()
        }
    }

    internal suspend fun loadRewards() {
        val result = withContext(Dispatchers.IO) {
            rewardsRepository.getRewardsList()
        }
        // A failed call still publishes a state, with an empty list rather than null, so the
        // initial null only appears before the first load finishes.
        _rewardsState.value = ReferralsUiState(
            false, if (result is Success) result.data else emptyList(), 0
        )
    }
}
