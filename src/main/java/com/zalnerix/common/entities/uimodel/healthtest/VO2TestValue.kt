/*
 * Pairs a date string with an integer VO2 reading; data class generates equality and copy.
 */
package com.zalnerix.common.entities.uimodel.healthtest

data class VO2TestValue(var date:String,var value:Int)
