package com.zalnerix.common.entities.uimodel.diary

import com.zalnerix.common.entities.api.diet.MenuDietDay

/**
 * Today's diet as the diary card shows it: consumed and target kcal of the selected day diet
 * (position 0 is the workout-day diet, any other the rest-day diet) and the loaded day, or only
 * the backend error code (6004/6005: no diet yet, 6006: no diet assigned) when loading failed.
 */
data class DietTodayData(
    val kcalsCompleted: Int = 0,
    val kcalsObjetive: Int = 0,
    val dietPosition: Int = 0,
    val dietDay: MenuDietDay? = null,
    val codeError: Int? = null,
)
