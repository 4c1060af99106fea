/*
 * Enumerates diary activity action kinds, each keyed by an integer id, with lookup by id.
 */
package com.zalnerix.common.entities.api.home

enum class DiaryActivityActions(val id: Int) {
    SERVICE(1),
    INDUCTION_TASK(2),
    ACTIVITY(3),
    ACTIVITY_TO_WEB(4),
    VIDEO_CALL_DIARY(5),
    ACTIVITY_WAIT_QUEUE(6);

    companion object {
        fun getType(id: Int): DiaryActivityActions {
            // Unmatched ids, such as 7, fall back to SERVICE.
            return values().firstOrNull { it.id == id } ?: SERVICE
        }
    }
}
