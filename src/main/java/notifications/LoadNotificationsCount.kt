/*
 * Sends a test notification through the notifications history repository.
 */
package notifications

class LoadNotificationsCount(private val owner: NotificationHistoryViewModel) {
    suspend operator fun invoke() = owner.notificationsHistoryRepository.sendTestNotification()
}
