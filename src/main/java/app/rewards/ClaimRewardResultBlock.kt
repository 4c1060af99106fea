/*
 * Claims a reward on the IO dispatcher for the stored center id, then tells the callback only
 * whether the repository returned Success.
 */
package app.rewards

import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun claimRewardResultBlock(
    viewModel: RewardsLoginViewModel,
    code: String,
    note: String,
    callback: (Boolean) -> Unit
) {
    val result = withContext(Dispatchers.IO) {
        viewModel.rewardsRepository.claimReward(
            centerId = viewModel.loginRepository.centerStore.getCenterId(),
            code = code,
            description = note
        )
    }
    callback(result is Success)
}
