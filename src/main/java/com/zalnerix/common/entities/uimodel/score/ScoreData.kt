/*
 * Combines an optional metabolic age text with a mutable list of ScoreItems.
 */
package com.zalnerix.common.entities.uimodel.score

data class ScoreData(
    var metabolicAge: String? = null,
    var scoreItems: ArrayList<ScoreItems>,
)
