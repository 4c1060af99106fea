/*
 * Carries one named value, and either the name or the number may be null.
 */
package com.zalnerix.common.entities.uimodel.score

data class ScoreInfo(
    var name: String? = null,
    var data: Int? = null,
)
