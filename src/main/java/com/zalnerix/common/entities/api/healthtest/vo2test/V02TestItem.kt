/*
 * Holds one dated vo2 value with its id; unlike the strength types, it is not Parcelable.
 */
package com.zalnerix.common.entities.api.healthtest.vo2test

data class V02TestItem(
    val date: String,
    val id: Int,
    val vo2: Double
)
