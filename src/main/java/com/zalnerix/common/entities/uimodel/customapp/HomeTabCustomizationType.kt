/*
 * Maps the integer ids 1 to 6 to kinds of home tab section.
 */
package com.zalnerix.common.entities.uimodel.customapp

enum class HomeTabCustomizationType(val id: Int) {
    DIARY(id = 1),
    TRAINING(id = 2),
    BODY_COMPOSITION(id = 3),
    DIET(id = 4),
    REWARDS(id = 5),
    HEALTH(id = 6);

    companion object {
        /**
         * Returns the first entry with a matching id; any other id, such as 0 or 7, throws
         * NoSuchElementException.
         */
        fun getType(id: Int): HomeTabCustomizationType {
            HomeTabCustomizationType.entries.forEach {
                if (it.id == id) {
                    return it
                }
            }
            throw NoSuchElementException("Collection contains no element matching the predicate.")
        }
    }
}
