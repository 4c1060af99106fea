/*
 * Holds one set of body-composition readings plus bookkeeping fields, which Gson serializes under
 * the keys in each SerializedName annotation; an instance is nested in SendWeightMeasurementsData
 * as its measurement.
 */
package com.zalnerix.common.entities.api.health

import com.google.gson.annotations.SerializedName

/**
 * Seven fields have defaults, so a caller only has to supply the numeric readings and the date;
 * the date is a plain string that is passed through with no format check here.
 */
data class WeightMeasurementData(
    @SerializedName("Peso")
    val weight: Float,
    @SerializedName("MasaOsea")
    val boneMass: Float,
    @SerializedName("IMC")
    val imc: Float,
    @SerializedName("EdadMetabolica")
    val metabolicAge: Int = 0,
    @SerializedName("MasaMagra")
    val muscleMass: Float,
    @SerializedName("Agua")
    val water: Float,
    @SerializedName("CaloriasDiarias")
    val calories: Float,
    @SerializedName("MasaGrasa")
    val massFat: Float,
    @SerializedName("Adiposidad")
    val adiposity: Float,
    @SerializedName("ValoracionFisica")
    val physicalAssessment: Int = 0,
    @SerializedName("TMB")
    val tmb: Float,
    @SerializedName("IdAsignada")
    val idAssigned: Int = 0,
    @SerializedName("Fecha")
    val date: String,
    @SerializedName("Valoracion")
    val assessment: String = "0",
    @SerializedName("PesajeBascula")
    val basculeWeight: String = "1",
    @SerializedName("IdMonitorValidacionTarea")
    val idMonitor: Int = 0,
    @SerializedName("TipoPesaje")
    val weightType: Int = 5
)
