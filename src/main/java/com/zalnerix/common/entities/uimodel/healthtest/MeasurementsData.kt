/*
 * Wraps a mutable list of MeasurementsInfo entries, with no other logic.
 */
package com.zalnerix.common.entities.uimodel.healthtest

import java.util.ArrayList

data class MeasurementsData(
    var info: ArrayList<MeasurementsInfo>
)
