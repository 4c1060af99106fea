/*
 * Groups a public-profile flag with nested terms and notification settings, each bound by Gson to
 * a same-named JSON key.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class MemberPreferencesDataSettings(
    @SerializedName("isSetupPublicProfile")
    val isSetupPublicProfile: Boolean,
    @SerializedName("terms")
    val terms: MemberPreferencesTermsDataSettings,
    @SerializedName("notifications")
    val notifications: MemberPreferencesNotificationsDataSettings,
)
