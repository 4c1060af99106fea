/*
 * Mutable data class whose constructor requires datePerformed, id and idDetail; every other field
 * defaults to zero or an empty string.
 */
package com.zalnerix.common.entities.api.training.series

data class EditSerie(
    var datePerformed: String,
    var distance: Int = 0,
    var duration: Int = 0,
    var id: Int,
    var idDetail: Long,
    var load: Double = 0.0,
    var weight: Double = 0.0,
    var numberRepetition: String = "",
    var numberSeries: Int = 0,
    var pulse: Int = 0,
    var rest: Int = 0,
    var rhythm: String = ""
)
