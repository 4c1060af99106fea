/*
 * Pairs a unit string with StrenghtTestGroupValue entries looked up by string key.
 */
package com.zalnerix.common.entities.uimodel.healthtest

data class StrengthTestData(var unit:String,var values:Map<String,StrenghtTestGroupValue>)
