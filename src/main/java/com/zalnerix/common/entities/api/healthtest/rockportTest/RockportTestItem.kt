/*
 * Holds one Rockport test result: its time, fc and vo2max values, with id and date.
 */
package com.zalnerix.common.entities.api.healthtest.rockportTest

data class RockportTestItem(val id:Int,val time:Int,val fc:Int,val vo2max:Double, val date:String)
