/*
 * Publishes a loading ReferralsUiState, waits 300 ms, then calls loadRewards.
 */
package app.rewards

import kotlinx.coroutines.delay

suspend fun delayedLoadRewards(viewModel: RewardsListViewModel) {
    viewModel.rewardsState.value = ReferralsUiState(true, null, 2)
    delay(300L)
    viewModel.loadRewards()
}
