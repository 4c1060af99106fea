/*
 * Holds a push id, title and message, with -1 as the default id.
 */
package com.zalnerix.common.entities.uimodel.notifications

data class NotificationPushConfig(
    val idPush: Int = -1,
    val title: String? = null,
    val message: String? = null
)
