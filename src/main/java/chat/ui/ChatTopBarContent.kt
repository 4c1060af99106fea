/*
 * Draws the chat top bar. Avatar, name and online status come from the conversation state when its
 * basic data is present, and from the constructor's fallbacks otherwise. The call icon follows the
 * showCallIcon flag, and a UiActionLambda built from the scope, flag, list state and view model
 * handles taps on it.
 */
package chat.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.chat.BaseChatViewModel
import app.chat.ConversationActiveUiState
import app.media.BookingComponents
import app.viewmodel.UiActionLambda
import kotlinx.coroutines.CoroutineScope

private class ChatTopBarContent(
    private val fallbackUrl: String?,
    private val fallbackName: String,
    private val fallbackOnline: Boolean,
    private val onBack: () -> Unit,
    private val conversationState: State<ConversationActiveUiState>,
    private val showCallIcon: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val session: LazyListState,
    private val chatRepository: BaseChatViewModel
) {
    @Composable
    operator fun invoke() {
        // Reading conversationState.value and showCallIcon.value here subscribes this composition
        // to them, so changes redraw the bar. Each field falls back on its own: basic data with a
        // null name still uses fallbackName. The avatar uses a fixed placeholder image only when
        // both the data URL and fallbackUrl are null. A new UiActionLambda is built on every
        // recomposition.
        BookingComponents.ChatTopBar(
            avatarUrl = conversationState.value.conversationBasicData?.urlString
                ?: fallbackUrl
                ?: "https://cdn.example/tasks/no-photo.jpg",
            name = conversationState.value.conversationBasicData?.name
                ?: fallbackName,
            isOnline = conversationState.value.conversationBasicData?.isOnline
                ?: fallbackOnline,
            showCallIcon = showCallIcon.value,
            onCallClick = UiActionLambda(
                scope = scope,
                showCallIcon = showCallIcon,
                session = session,
                chatRepository = chatRepository,
                index = 0b0111
            ),
            onBack = onBack
        )
    }
}
