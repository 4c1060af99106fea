package app.diary.mapper

import app.ui.DiaryAction

/** Maps the section code of a diary campaign (ad) to the DiaryAction it opens. */
object DiaryActionMapper {
    /**
     * Codes count from 1 in DiaryAction's declaration order (1 OPEN_SHOP, 2 OPEN_WEB_MEMBER_AREA,
     * ...). A null, 0 or unknown code maps to null: the campaign's own action is shown instead.
     */
    @JvmStatic
    fun map(actionCode: Int?): DiaryAction? =
        actionCode?.let { DiaryAction.entries.getOrNull(it - 1) }
}
