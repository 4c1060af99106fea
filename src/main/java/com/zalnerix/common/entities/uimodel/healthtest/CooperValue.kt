/*
 * One Cooper entry: a date string paired with an integer value.
 */
package com.zalnerix.common.entities.uimodel.healthtest

data class CooperValue(
    var date: String,
    var value: Int
)
