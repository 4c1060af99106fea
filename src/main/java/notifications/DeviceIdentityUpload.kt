/*
 * Refreshes settings using the device identity read from the device repository.
 */
package notifications

class DeviceIdentityUpload(private val owner: NotificationHistoryViewModel) {
    suspend operator fun invoke() = owner.settingsRepository.refreshSettings(
        owner.uniqueIdDeviceRepository.getDeviceIdentity()
    )
}
