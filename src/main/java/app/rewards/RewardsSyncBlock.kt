/*
 * Syncs rewards on the IO dispatcher and, only after a Success, refreshes settings for this
 * device's identity before passing the outcome to the callback.
 */
package app.rewards

import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun rewardsSyncBlock(
    viewModel: RewardsUniqueIdViewModel,
    callback: (Boolean) -> Unit
) {
    val result = withContext(Dispatchers.IO) {
        viewModel.rewardsRepository.syncRewards()
    }
    if (result is Success) {
        withContext(Dispatchers.IO) {
            val settingsRepository = viewModel.settingsRepository
            val uniqueId = viewModel.uniqueIdDeviceRepository.getDeviceIdentity()
            settingsRepository.refreshSettings(uniqueId)
        }
    }
    // The Boolean reflects the sync result alone.
    callback(result is Success)
}
