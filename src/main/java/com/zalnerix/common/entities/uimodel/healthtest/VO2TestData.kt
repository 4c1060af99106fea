/*
 * Groups VO2 test readings as a list sharing one unit string.
 */
package com.zalnerix.common.entities.uimodel.healthtest

import java.util.ArrayList

data class VO2TestData(var unit:String,var values:ArrayList<VO2TestValue>)
