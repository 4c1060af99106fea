/*
 * Notification preferences. hasPushNotificationPending is a var, so it can change after
 * deserialization and alter equality and hashCode.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class MemberPreferencesNotificationsDataSettings(
    @SerializedName("wantPreference")
    val wantPreference: Boolean,
    @SerializedName("hasPushNotificationPending")
    var hasPushNotificationPending: Boolean,

    )
