/*
 * Menu types keyed by numeric id.
 */
package com.zalnerix.common.entities.uimodel.customapp

enum class NavCustomMenuType(val id: Int) {
    PRIMARY(1),
    SECUNDARY(2),
    UNKNOWN(-1),
    ;
    companion object{
        /**
         * Any unmatched id, such as 3, returns UNKNOWN rather than null.
         */
        fun getType(id: Int) : NavCustomMenuType {
            return entries.firstOrNull { it.id == id } ?: UNKNOWN
        }
    }
}
