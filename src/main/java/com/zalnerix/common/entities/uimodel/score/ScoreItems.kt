/*
 * Holds a score against its maxScore, tagged by ScoreType, with ScoreInfo details.
 */
package com.zalnerix.common.entities.uimodel.score

data class ScoreItems(
    var score: Int,
    var maxScore: Int,
    var listScoreInfo: ArrayList<ScoreInfo>,
    var type: ScoreType
)
