/*
 * Groups a user id, two tokens, a language code and a CentersData list that Gson maps from
 * matching JSON keys.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

data class LoginData(
    @SerializedName("idUser") val idUser: Int,
    @SerializedName("token") val token: String,
    @SerializedName("publicToken") val publicToken: String,
    @SerializedName("codeLanguage") val codeLanguage: String,
    @SerializedName("centers") val centers: List<CentersData>
)
