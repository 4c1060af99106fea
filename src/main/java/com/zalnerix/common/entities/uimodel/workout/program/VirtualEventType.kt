/*
 * Maps numeric virtual event ids to CATALOG or LIVE.
 */
package com.zalnerix.common.entities.uimodel.workout.program

enum class VirtualEventType(val id: Int) {
    CATALOG(1),
    LIVE(2);

    companion object {
        /**
         * An unmatched id such as 3 makes first throw, which falls back to CATALOG.
         */
        fun getType(id: Int): VirtualEventType {
            return try {
                values().first { it.id == id }
            } catch (e: Exception) {
                CATALOG
            }
        }
    }
}
