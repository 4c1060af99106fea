/*
 * Lists three action states, each pairing a numeric id with a drawable, a string and an optional
 * color resource; pending omits the color, so it keeps the null default.
 */
package com.zalnerix.common.entities.uimodel.inductionAssistant

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalnerix.common.R

enum class InductionAssistantActionType(
    val id: Int,
    @DrawableRes val resourceImage: Int,
    @StringRes val resourceString: Int,
    @ColorRes val resourceColor: Int? = null
) {
    ACTION_PENDING(
        0,
        R.drawable.ic_star_fill,
        R.string.label_to_do
    ),
    /**
     * The assigned and performed states share the same drawable and differ only in their string
     * and color.
     */
    ACTION_ASSIGNED(
        1,
        R.drawable.ic_done,
        R.string.label_on_process,
        R.color.complementary_color
    ),
    ACTION_PERFORMED(
        2,
        R.drawable.ic_done,
        R.string.label_done,
        R.color.end_color
    )
}
