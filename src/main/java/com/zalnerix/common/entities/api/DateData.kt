/*
 * Stores day, month, year, hour and minute as unvalidated integers.
 */
package com.zalnerix.common.entities.api

data class DateData(
    val day: Int,
    val hour: Int,
    val min: Int,
    val month: Int,
    val year: Int
)
