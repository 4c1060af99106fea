/*
 * Wraps a mutable list of ParQQuestion entries, with no other logic.
 */
package com.zalnerix.common.entities.uimodel.healthtest

import java.util.ArrayList

data class ParQData(
    var questions: ArrayList<ParQQuestion>
)
