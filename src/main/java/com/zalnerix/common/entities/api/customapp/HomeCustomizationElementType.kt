/*
 * Gives each element kind a fixed integer id.
 */
package com.zalnerix.common.entities.api.customapp

enum class HomeCustomizationElementType(val id: Int) {
    Button(1),
    Thumbnail(2),
    SubSection(3),
    DataSection(4);

    companion object {
        /**
         * Unknown ids, e.g. 5, return null.
         */
        fun getType(id: Int) = values().find { it.id == id }
    }
}
