/*
 * Groups a list of push notifications under a single dateSent string.
 */
package com.zalnerix.common.entities.api.notifications

data class NotificationsHistoryItem(
    val dateSent: String,
    val push: List<PushNotification>
)
