/*
 * Fetches settings for this device on the IO dispatcher, saves them when the fetch succeeds, and
 * reports the outcome through the view model's settingsLoaded flag.
 */
package auth

import com.zalnerix.common.entities.api.SettingsData
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchSettings(
    private val viewModel: CentersViewModel,
) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            FetchDeviceIdentity(viewModel)()
        }

        // A result that is neither Success nor Error leaves settingsLoaded unchanged.
        if (result is Success<*>) {
            with(viewModel.settingsRepository) {
                // The cast throws if a Success carries anything but SettingsData, and the flag is
                // set to true only after the save has run.
                saveSettings(result.data as SettingsData)
                viewModel.settingsLoaded.value = true
            }
        } else if (result is Error<*>) {
            viewModel.settingsLoaded.value = false
        }
    }
}
