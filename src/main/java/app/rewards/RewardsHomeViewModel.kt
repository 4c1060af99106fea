/*
 * Loads the reward history once on creation and publishes it through _rewardsState. The init
 * coroutine sets a loading state, waits 300 ms, then fetches the history on the IO dispatcher.
 */
package app.rewards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.usecase.SettingsRepository
import common.result.Success
import repository.RewardsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class RewardsHomeViewModel(val settingsRepository: SettingsRepository, val rewardsRepository: RewardsRepository) : ViewModel() {
    val _rewardsState = MutableStateFlow(RewardHistoriesUiState(false, null, 3))
    init {
        viewModelScope.launch { _rewardsState.value = RewardHistoriesUiState(true, null, 2)
            delay(300L)
            loadRewardsHome() }
    }
    private suspend fun loadRewardsHome() { val data = withContext(Dispatchers.IO) { rewardsRepository.getRewardsHistory()
    }
        // A failed fetch publishes an empty list, the same as a successful empty history, and the
        // third argument becomes 0 either way.
        _rewardsState.value = RewardHistoriesUiState(false, if (data is Success) data.data else emptyList(), 0)
    }
}
