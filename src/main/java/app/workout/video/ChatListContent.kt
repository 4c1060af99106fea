/*
 * Fills a LazyList with three fixed header items, then either an empty-list placeholder or one
 * item per entry. The conversations list decides whether the placeholder shows. When it has
 * entries, the messages list is rendered if it has any, and the conversations list otherwise. Both
 * list branches share the same item lambda type, VideoListItems, with pageSize, onItemClick and
 * onLoadMore, and differ only in the list passed and the trailing selector 1 or 2.
 */
package app.workout.video

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.activity.sections.ProgramListLambda
import app.booking.navigation.BranchedComposeLambda
import app.classes.viewmodel.VideoListViewModel
import app.diary.ui.ObjectiveItemsListener
import androidx.compose.runtime.internal.ComposableLambda

class ChatListContent(
    private val conversations: MutableState<Any?>,
    private val messages: MutableState<Any?>,
    private val onRetry: () -> Unit,
    private val listState: MutableState<Any?>,
    private val callbacks: VideoListViewModel,
    private val pageSize: Long,
    private val onItemClick: (Any?) -> Unit,
    private val onLoadMore: () -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The first header gets onRetry, so the retry action is always present, even when the list
        // is empty.
        scope.item(content = ComposableLambda(ProgramListLambda(onRetry, 11), true, -1787423752))
        scope.item(content = ToggleCoroutine.staticItem)
        
        val messagesState = messages
        // This header gets listState, callbacks and the messages state, so it can react to the
        // same messages used below.
        scope.item(
            content = ComposableLambda(BranchedComposeLambda(listState, callbacks, messagesState, 17), true, -1267614272)
        )

        // The cast throws if conversations.value is null or not an ArrayList.
        val list = conversations.value as ArrayList<*>
        if (list.isEmpty()) {
            scope.item(content = ToggleCoroutine.emptyListItem)
        } else {
            val currentMessages = messagesState.value as ArrayList<*>
            // An empty messages list falls back to showing the conversations themselves.
            if (currentMessages.isEmpty()) {
                // Content type is resolved per index from the list entry
                val contentType = ObjectiveItemsListener(8, list, VideoIndexCallback.THIRD)
                // Keys are null, so items are identified by position only.
                scope.items(
                   list.size, 
                   null,
                   contentType, 
                   ComposableLambda(VideoListItems(list, pageSize, onItemClick, onLoadMore, 1), true, -632812321)
                )
            } else {
                val msgList = currentMessages as List<*>
                val contentType = ObjectiveItemsListener(9, msgList, VideoIndexCallback.FOURTH)
                scope.items(
                   msgList.size, 
                   null,
                   contentType, 
                   ComposableLambda(VideoListItems(msgList, pageSize, onItemClick, onLoadMore, 2), true, -632812321)
                )
            }
        }
    }
}
