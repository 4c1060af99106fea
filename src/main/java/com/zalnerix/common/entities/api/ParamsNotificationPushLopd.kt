/*
 * A request body with one flag, which Gson serializes under the key wantPreference.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class ParamsNotificationPushLopd(@SerializedName("wantPreference") val wantPreference: Boolean)
