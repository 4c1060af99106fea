package com.zalnerix.common.entities.uimodel.customapp

/**
 * Kind of tab in the QR menu; id is the type code the customization sends. UNKNOWN stands for a
 * code with no tab, and such items are dropped from the menu.
 */
enum class QrMenuCustomizationType(val id: Int) {
    OWN(id = 1),
    READER(id = 2),
    FACEID(id = 3),
    SOCIOPLUS(id = 4),
    POLIWIN(id = 5),
    UNKNOWN(id = -1);

    companion object {
        /**
         * A null or unmatched code gives UNKNOWN rather than throwing.
         */
        fun getType(id: Int?): QrMenuCustomizationType {
            QrMenuCustomizationType.entries.forEach {
                if (it.id == id) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
