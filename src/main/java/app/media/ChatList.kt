/*
 * Builds the chat page as one lazy column: a title, a progress bar while conversations load, a
 * clickable row per conversation, then the category list with its search field. Conversations come
 * from the passed ConversationsViewModel or, when it is null, from one Koin supplies; categories
 * always come from Koin. Each view model is started from its own LaunchedEffect, and both states
 * are collected, so any emission recomposes the column. Taps on conversation rows and on
 * categories both reach onConversation, and do nothing when it is null.
 */
package app.media

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ChatUiState
import app.chat.ConversationListLoader
import app.chat.ConversationsViewModel
import app.chat.ProfessionalCategoriesUiState
import app.chat.ProfessionalCategoriesViewModel
import app.chat.SyncStateContinuation
import chat.ui.professionalsListContent
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import org.koin.androidx.compose.koinViewModel

/**
 * The chat page's list, as [BindingAdapters.chatScreen] describes it, and below the conversations the way into a
 * new chat: the centre's professional categories (professionalsListContent), searchable. [onConversation] takes a
 * tapped conversation, or a tapped category, as the first commit's chat page hands both to its one callback.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ChatList(modifier: Modifier?, viewModel: ConversationsViewModel?, title: String, onConversation: ((Any?) -> Any?)?) {
    // A caller's model wins; Koin's is fetched only when none is passed.
    val model = viewModel ?: koinViewModel<ConversationsViewModel>()
    val categories = koinViewModel<ProfessionalCategoriesViewModel>()
    // Keyed on the model, so loading starts once per model instance and is cancelled when the list
    // leaves composition.
    LaunchedEffect(model) { ConversationListLoader(this, model).run() }
    LaunchedEffect(categories) { SyncStateContinuation(categories).invoke(this) }
    val state = model.uiState.collectAsState().value as ChatUiState
    val categoriesState = categories.uiState.collectAsState() as State<ProfessionalCategoriesUiState>
    // Remembered so the typed query survives recomposition; it starts empty.
    val searchText = remember { mutableStateOf("") }
    val textColor = MaterialTheme.colors.onSurface
    LazyColumn((modifier ?: Modifier).fillMaxSize()) {
        item { Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.h6) }
        // While loading, the bar sits between the title and the rows; the current conversation
        // list is shown either way.
        if (state.loading) {
            item { LinearProgressIndicator(Modifier.fillMaxWidth()) }
        }
        items(state.conversationList as List<ConversationActive>) { chat ->
            Column(Modifier.fillMaxWidth().clickable { onConversation?.invoke(chat) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(chat.name, style = MaterialTheme.typography.subtitle1)
                Text(chat.lastMessage.orEmpty())
            }
        }
        // Primary text uses onSurface, and secondary text the same colour at 60% alpha.
        professionalsListContent(textColor, textColor.copy(alpha = 0.6f), categoriesState, searchText, categories) {
            onConversation?.invoke(it)
        }
    }
}
