/*
 * Gson model pairing a center's identity with a user id, access token and language code in one
 * object.
 */
package com.zalnerix.common.entities.api

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys differ from the property names, so renaming a property is safe but
 * changing a key breaks parsing.
 */
data class CentersDataAutoLogin(
    @SerializedName(value = "idCentro")
    val idCenter: Int,
    @SerializedName(value = "nombre")
    val nameCenter: String,
    @SerializedName(value = "address")
    val addressCenter: String? = null,
    @SerializedName(value = "publicToken")
    val publicToken: String? = null,

    @SerializedName(value = "idSocio")
    val userId: Int,
    @SerializedName(value = "accessToken")
    val accessToken: String,
    @SerializedName(value = "idioma")
    val codeLanguage: String
)
