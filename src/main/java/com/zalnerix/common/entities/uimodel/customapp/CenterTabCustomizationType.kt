/*
 * Maps integer section-type ids to the kinds of center tab section, each paired with a drawable
 * resource for its icon. getType resolves an id by scanning the entries in declaration order and
 * returning the first match.
 */
package com.zalnerix.common.entities.uimodel.customapp

import com.zalnerix.common.R

/**
 * resourceIcon holds an R.drawable id; several entries share one drawable, so the icon alone does
 * not identify the type.
 */
enum class CenterTabCustomizationType(val id: Int, val resourceIcon: Int){
    ACTIVITIES(id = 1, resourceIcon = R.drawable.ic_slot),
    TRAINING(id = 2, resourceIcon = R.drawable.ic_sports),
    VIRTUALS(id = 3, resourceIcon = R.drawable.ic_video),
    NOTIFICATIONS(id = 4, resourceIcon = R.drawable.ic_notification),
    REWARDS(id = 5, resourceIcon = R.drawable.ic_trophy),
    DIET(id = 6, resourceIcon = R.drawable.ic_nutrition),
    QUESTIONNAIRES(id = 7, resourceIcon = R.drawable.ic_questionnaire),
    CAPACITY(id = 8, resourceIcon = R.drawable.ic_pills),
    CUSTOM(id = 9, resourceIcon = R.drawable.ic_pills),
    SERVICES(id = 10, resourceIcon = R.drawable.ic_slot),
    LOYALTY(id = 11, resourceIcon = R.drawable.ic_pills),
    EXTERNAL_BOOKINGS(id = 12, resourceIcon = R.drawable.ic_slot),
    FEES(id = 13, resourceIcon = R.drawable.ic_fees),
    EXTERNAL_BOOKINGS_SECONDARY(id = 14, resourceIcon = R.drawable.ic_slot),
    LESMILLES_INTEGRATION(id = 15, resourceIcon = R.drawable.ic_video),
    T_INNOVA_URL(id = 16, resourceIcon = R.drawable.ic_pills),
    POLIWIN_URL(id = 17, resourceIcon = R.drawable.ic_pills),
    SPORTRICK_URL(id = 18, resourceIcon = R.drawable.ic_pills),
    PROVIS_URL(id = 19, resourceIcon = R.drawable.ic_pills),
    GPA_URL(id = 20, resourceIcon = R.drawable.ic_pills),
    CRONOS_URL(id = 21, resourceIcon = R.drawable.ic_pills),
    SPORT_CITY_URL(id = 22, resourceIcon = R.drawable.ic_pills),
    FITNESS_BRAIN_URL(id = 23, resourceIcon = R.drawable.ic_pills),
    /**
     * Ids jump from 23 to 27 here, so getType(24), getType(25) and getType(26) throw.
     */
    SPORT_CITY_MOSO(id = 27, resourceIcon = R.drawable.ic_pills),
    /**
     * The negative id is matched like any other, so getType(-1) returns this entry.
     */
    EXTERNAL_APP(id = -1, resourceIcon = R.drawable.ic_pills);

    companion object {
        /**
         * An unknown id throws NoSuchElementException rather than returning null, unlike
         * HomeActions.getType, so callers must pass a known id or catch the exception.
         */
        fun getType(id: Int): CenterTabCustomizationType {
            CenterTabCustomizationType.entries.forEach {
                if (it.id == id) {
                    return it
                }
            }
            throw NoSuchElementException("Collection contains no element matching the predicate.")
        }
    }
}
