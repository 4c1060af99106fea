/*
 * Draws one row of a lazy list, either a staff entry or a custom poll question, chosen by kind.
 * The answers list is shared by all rows and indexed on each call. The type that staticData must
 * have depends on kind: a two-argument function for staff rows, or a PollHandler for question
 * rows. If kind and staticData do not match, the casts throw ClassCastException when the row is
 * drawn.
 */
package app.poll

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.diary.poll.CustomPollItem
import app.diary.poll.PollHandler
import app.ui.content.ScreenLambda
import app.customapp.switchmaps.ClickActionHandler
import app.screens.MessageComposables
import com.zalnerix.common.entities.uimodel.services.StaffUI

class PollListItemContent(
    private val answers: List<*>,
    private val color: Long,
    private val staticData: Any,
    private val kind: Int
) {

    @Composable
    fun drawListItem(lazyItemScope: LazyItemScope, index: Int) {
        // The index comes from the lazy list and must be below answers.size.
        val element = answers[index]
        if (kind != 0) {
            val staffUI = element as StaffUI
            @Suppress("UNCHECKED_CAST")
            val onStaffSelected = staticData as (Any?, Any?) -> Unit
            MessageComposables.StaffItem(
                modifier = Modifier.padding(start = 2.dp, end = 14.dp),
                buttonTextColor = color,
                staffName = staffUI.staffName,
                staffPhotoUrl = staffUI.urlPhoto,
                isSelected = staffUI.isSelected,
                onSelection = ClickActionHandler(onStaffSelected, 7, staffUI)
            )
        } else {
            // PollLazyColumnBuilder passes kind 0, so its rows always take this branch with a
            // PollHandler.
            val customPollItem = element as CustomPollItem
            MessageComposables.QuestionItem(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                question = customPollItem.question,
                buttonTextColor = color,
                answer = customPollItem.answer,
                onAnswerSelection = ScreenLambda(
                    staticData as PollHandler, 25, customPollItem

                )
            )
        }
    }
}
