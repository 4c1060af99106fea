/*
 * Pairs a point count with the name those points are shown under.
 */
package com.zalnerix.common.entities.api.loyalty

data class PointsRewards(
    val userPoints: Int,
    val pointsName: String
)
