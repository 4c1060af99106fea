package com.zalnerix.common.entities.uimodel.health.weight

/**
 * The member's daily activity level as stored in the personal data (one-based, 1 to 4, in the
 * order of the settings dropdown). activityFactor multiplies basal metabolism to estimate the
 * calories burnt in a day.
 */
enum class ActivityLevel(val id: Int, val activityFactor: Double) {
    SEDENTARY(1, 1.2),
    LIGHT(2, 1.375),
    MODERATE(3, 1.55),
    INTENSE(4, 1.725);

    companion object {
        /**
         * An unset (0) or unknown level counts as SEDENTARY, the lowest factor.
         */
        fun getType(id: Int): ActivityLevel =
            values().firstOrNull { it.id == id } ?: SEDENTARY
    }
}
