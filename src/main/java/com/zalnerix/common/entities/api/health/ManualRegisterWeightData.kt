/*
 * Mutable weight entry: date and weight are required, while height, imc and both mass values
 * default to zero.
 */
package com.zalnerix.common.entities.api.health

data class ManualRegisterWeightData(
    var date: String,
    var weight: Double,
    var height: Int = 0,
    var imc: Double = 0.0,
    var massFat: Double = 0.0,
    var massMuscle: Double = 0.0
)
