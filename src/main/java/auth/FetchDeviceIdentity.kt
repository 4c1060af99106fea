/*
 * Reads the device identity, then asks the settings repository for the settings of that identity,
 * returning the untyped result.
 */
package auth

import common.result.Result

internal class FetchDeviceIdentity(
    private val viewModel: CentersViewModel,
) {
    suspend operator fun invoke(): Result<*> {
        return with(viewModel) {
            settingsRepository.fetchSettings(uniqueIdDeviceRepository.getDeviceIdentity())
        }
    }
}
