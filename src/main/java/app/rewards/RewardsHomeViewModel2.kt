/*
 * Exposes the rewards home state as a read-only flow that loadHome fills from the repository on
 * the IO dispatcher. The mutable flow is internal so helpers in this module can set a loading
 * state before a reload.
 */
package app.rewards

import repository.RewardsRepository
import androidx.lifecycle.ViewModel
import app.account.usecase.SettingsRepository
import com.zalnerix.common.entities.uimodel.rewards.home.RewardsHomeState
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class RewardsHomeViewModel2(
    private val settingsRepository: SettingsRepository,
    private val rewardsRepository: RewardsRepository,
) : ViewModel() {

    internal val _homeState = MutableStateFlow(RewardsHomeState())
    val homeState = _homeState.asStateFlow()

    internal suspend fun loadHome() {
        val result = withContext(Dispatchers.IO) {
            rewardsRepository.getHomeRewards()
        }
        if (result is Success<RewardsHomeState>) {
            _homeState.value = result.data
        } else {
            // Any non-Success result falls back to a fresh default state, replacing whatever was
            // set beforehand, such as a loading state.
            _homeState.value = RewardsHomeState()
        }
    }

}
