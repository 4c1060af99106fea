/*
 * Marks the notification given by the constructor's page value as read through the history
 * repository.
 */
package notifications

class FetchNotificationsPage(
    private val owner: NotificationHistoryViewModel,
    private val page: Int
) {
    suspend operator fun invoke() = owner.notificationsHistoryRepository.markNotificationAsRead(
        page
    )
}
