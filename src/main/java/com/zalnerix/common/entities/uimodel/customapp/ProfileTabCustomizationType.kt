package com.zalnerix.common.entities.uimodel.customapp

/**
 * Health tests and records the profile tab can show. Code switches on the ordinal (the test's
 * "don't show again" flags), so the declaration order is part of the contract: COOPER_TEST 0,
 * ONE_RM_TEST 1, FLEXIBILITY_TEST 2, ROCKPORT_TEST 3, MEASUREMENTS 4, VO2_MAX_TEST 10.
 * Ids must stay unique, since getType returns the first match.
 */
enum class ProfileTabCustomizationType(val id: Int) {
    COOPER_TEST(id = 1),
    ONE_RM_TEST(id = 2),
    FLEXIBILITY_TEST(id = 3),
    ROCKPORT_TEST(id = 4),
    MEASUREMENTS(id = 5),
    WEIGING_HISTORY(id = 6),
    BLOOD_PRESSURE(id = 7),
    PAR_Q(id = 8),
    FOLLOW_UP(id = 9),
    NUTRITION_ANALYSIS(id = 10),
    VO2_MAX_TEST(id = 11),
    MICROFIT_BATTERY(id = 12);

    companion object {
        /**
         * Throws NoSuchElementException for an id with no entry; callers filter unknown ids first.
         */
        fun getType(id: Int): ProfileTabCustomizationType {
            ProfileTabCustomizationType.entries.forEach {
                if (it.id == id) {
                    return it
                }
            }
            throw NoSuchElementException("Collection contains no element matching the predicate.")
        }
    }
}
