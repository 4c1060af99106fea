/*
 * Maps the integer ids 1 and 2 to the card layouts that CenterTabSection stores as cardType.
 */
package com.zalnerix.common.entities.uimodel.customapp

enum class CenterSelectionCardType(val id: Int){
    MAIN(id = 1),
    SECUNDARY(id = 2);

    companion object {
        /**
         * Any id other than 1 or 2 throws NoSuchElementException.
         */
        fun getType(id: Int): CenterSelectionCardType {
            CenterSelectionCardType.entries.forEach {
                if (it.id == id) {
                    return it
                }
            }
            throw NoSuchElementException("Collection contains no element matching the predicate.")
        }
    }
}
