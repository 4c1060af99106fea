/*
 * Requests a history page, using the owner's page and pageSize for whichever argument is null; for
 * example, page null and pageSize 5 asks for 5 items of owner.page.
 */
package notifications

class LoadNotificationsPage(
    private val owner: NotificationHistoryViewModel,
    private val page: Int?,
    private val pageSize: Int?
) {
    suspend operator fun invoke() = owner.notificationsHistoryRepository.fetchNotificationsHistory(
        take = if (pageSize != null) pageSize else owner.pageSize,
        page = if (page != null) page else owner.page
    )
}
