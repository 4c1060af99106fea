/*
 * Fills a lazy list for a custom poll in three parts. First comes a leading item built by
 * ComposeLambda, then one row for each poll question, and last a closing item with the submit and
 * edit buttons. The builder is itself the LazyListScope lambda, and it reads the questions from
 * the current CustomPollState each time it is invoked.
 */
package app.poll

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.booking.ui2.IndexedListMapper
import app.screens.ComposeLambda
import app.diary.poll.CustomPollState
import app.diary.poll.PollHandler
import com.zalnerix.common.entities.api.polls.PollDataItem

class PollLazyColumnBuilder(
    private val onButtonTextChange: (Int) -> Unit,
    private val activity: PollDataItem,
    private val data: State<CustomPollState>,
    private val backgroundColor: Long,
    private val handler: PollHandler,
    private val contentColor: Long,
    private val onVote: (String?) -> Unit,
    private val onEdit: (String?) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item(content = ComposeLambda(onButtonTextChange, 14, activity))
        // The list is read once, so the row count and the row content come from the same list.
        val customPollItem = data.value.customPoll
        val listItemContent = PollListItemContent(customPollItem, backgroundColor, handler, 0)
        // IndexedListMapper is passed as the contentType function. The key is null, so rows are
        // identified by their position.
        lazyListScope.items(customPollItem.size, null, IndexedListMapper(18, customPollItem, NullCallback.NULL_INSTANCE)) { index ->
            listItemContent.drawListItem(this, index)
        }
        // This constructor selects kind 0, the custom poll footer, with the handler as its
        // callback.
        val resultsItem = PollResultsItem(backgroundColor, contentColor, data, handler, onVote, onEdit, activity)
        lazyListScope.item {
            resultsItem.drawItem(this)
        }
    }
}
