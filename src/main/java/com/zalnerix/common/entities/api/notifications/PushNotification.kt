/*
 * One push notification with its read state; title and message may be null.
 */
package com.zalnerix.common.entities.api.notifications

data class PushNotification(
    val dateSent: String,
    val idPush: Int,
    val isRead: Boolean,
    val title: String?,
    val message: String?
)
