/*
 * Holds rows, each pairing one Objective with a mutable list of Template entries.
 */
package com.zalnerix.common.entities.uimodel.obsalin

import com.zalnerix.common.entities.api.obsalin.Objective
import com.zalnerix.common.entities.api.obsalin.Template

data class ObsaLinModel (
    var rows: ArrayList<Pair<Objective, ArrayList<Template>>>,
)
