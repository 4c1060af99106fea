/*
 * Refreshes the reward points: it shows a loading state with the current points, waits 200 ms,
 * fetches the rewards home on the IO dispatcher and then clears loading.
 */
package presentation.rewards

import com.zalnerix.common.entities.uimodel.rewards.home.RewardsHomeState
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class RewardsPointsUpdateStep(
    private val viewModel: LoyaltyViewModel,
) {
    suspend fun run() {
        viewModel.uiState.value = LoyaltyState(true, viewModel.points, false, null, 0x18)
        delay(200)
        val result = withContext(Dispatchers.IO) {
            viewModel.rewardsRepository.getHomeRewards()
        }
        // On failure the earlier points are kept, so the final state shows the old value with no
        // error flag.
        if (result is Success) {
            viewModel.points = (result.data as RewardsHomeState).points
        }
        viewModel.uiState.value = LoyaltyState(false, viewModel.points, false, null, 0x19)
    }
}
