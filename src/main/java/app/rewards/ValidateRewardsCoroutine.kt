/*
 * Requests rewards with the token on the IO dispatcher, then, back on the caller's dispatcher,
 * tells the callback whether the result was a Result.Success.
 */
package app.rewards

import common.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun validateRewards(callback: (Boolean) -> Unit, viewModel: RewardsLoginViewModel, token: String) {
    val data = withContext(Dispatchers.IO) { viewModel.rewardsRepository.getRewards(token) }
    val valid = data is Result.Success
    callback(valid)
}
