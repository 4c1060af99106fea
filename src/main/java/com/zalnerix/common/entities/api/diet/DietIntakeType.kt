/*
 * Maps each intake kind to a numeric id and a string resource, and turns a raw id back into
 * localized text through the companion lookup.
 */
package com.zalnerix.common.entities.api.diet

import android.content.Context
import com.zalnerix.common.R

/**
 * Ids do not follow declaration order, so ordinal cannot stand in for id: PRE_WORKOUT has ordinal
 * 3 but id 49, and POST_WORKOUT has ordinal 4 but id 12.
 */
enum class DietIntakeType(
    var id: Int,
    var resourceString: Int
) {
    BREAKFAST(1, R.string.diet_intake_breakfast),
    MIDMORNING(2, R.string.diet_intake_midmorning),
    LUNCH(3, R.string.diet_intake_lunch),
    PRE_WORKOUT(49, R.string.diet_intake_pre_workout),
    POST_WORKOUT(12, R.string.diet_intake_post_workout),
    SNACK(4, R.string.diet_intake_snack),
    SECOND_SNACK(5, R.string.diet_intake_second_snack),
    DINNER(6, R.string.diet_intake_dinner),
    REDINNER(7, R.string.diet_intake_redinner);


    companion object {
        /**
         * Compares the given id against each entry's id in turn and resolves the matching resource
         * through the context; an id with no entry, such as 8, yields the literal "NONE", which is
         * not localized.
         */
        fun getResStringWithIntakeType(context: Context, type: Int): String{
            return when (type) {
                BREAKFAST.id -> {
                    context.getString(BREAKFAST.resourceString)
                }
                MIDMORNING.id -> {
                    context.getString(MIDMORNING.resourceString)
                }
                LUNCH.id -> {
                    context.getString(LUNCH.resourceString)
                }
                PRE_WORKOUT.id -> {
                    context.getString(PRE_WORKOUT.resourceString)
                }
                POST_WORKOUT.id -> {
                    context.getString(POST_WORKOUT.resourceString)
                }
                SNACK.id -> {
                    context.getString(SNACK.resourceString)
                }
                DINNER.id -> {
                    context.getString(DINNER.resourceString)
                }
                SECOND_SNACK.id -> {
                    context.getString(SECOND_SNACK.resourceString)
                }
                REDINNER.id -> {
                    context.getString(REDINNER.resourceString)
                }
                else -> {
                    "NONE"
                }
            }
        }
    }
}
