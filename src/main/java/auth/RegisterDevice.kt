/*
 * Reads the device identity and fetches the settings for it, returning a result typed to the
 * settings data.
 */
package auth

import com.zalnerix.common.entities.api.SettingsData
import common.result.Result

internal class RegisterDevice(
    private val viewModel: LoginViewModel,
) {
    suspend operator fun invoke(): Result<SettingsData> {
        return with(viewModel) {
            settingsRepository.fetchSettings(uniqueIdDeviceRepository.getDeviceIdentity())
        }
    }
}
