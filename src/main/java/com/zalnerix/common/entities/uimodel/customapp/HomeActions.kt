/*
 * Lists the actions a home element can trigger, keyed by the integer ids 1 to 13.
 */
package com.zalnerix.common.entities.uimodel.customapp

enum class HomeActions(val id: Int){
    DIARY_BOOK_SERVICES(id = 1),
    DIARY_BOOK_ACTIVITY(id = 2),
    TRAINING_ASSIGN(id = 3),
    BODY_COMPOSITION_BALANCE(id = 4),
    BODY_COMPOSITION_MANUAL(id = 5),
    DIET_ASSIGN(id = 6),
    REWARDS_INVITATION(id = 7),
    REWARDS_ACCESS(id = 8),
    REWARDS_SUBSECTION_CARD_POINTS(id = 9),
    REWARDS_SUBSECTION_REDEEM(id = 10),
    SYNC_WITH_HEALTH(id = 11),
    SLEEP_SESSION_DATA(id = 12),
    DAILY_PHYSICAL_ACTIVITY_DATA(id = 13);

    companion object {
        /**
         * Returns null instead of throwing for ids outside 1 to 13, such as 0 or 14. The nullable
         * result matches the nullable action fields in HomeSectionElements.
         */
        fun getType(id: Int): HomeActions? {
            HomeActions.entries.forEach {
                if (it.id == id) {
                    return it
                }
            }
            return null
        }
    }
}
