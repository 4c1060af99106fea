/*
 * One-field payload carrying a language id under the JSON key "value".
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class ChangeLanguage(
    @SerializedName(value = "value")
    val idLanguage: Int,
)
