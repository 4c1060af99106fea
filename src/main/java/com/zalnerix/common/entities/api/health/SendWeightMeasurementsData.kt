/*
 * Pairs an access token and a center id with one weight measurement, which Gson serializes under
 * the annotated keys.
 */
package com.zalnerix.common.entities.api.health

import com.google.gson.annotations.SerializedName

data class SendWeightMeasurementsData(
    @SerializedName("accessToken")
    val token: String,
    @SerializedName("idCentro")
    val idCenter: Int,
    @SerializedName("Medida")
    val measuse: WeightMeasurementData,
)
