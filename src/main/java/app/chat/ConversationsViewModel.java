/*
 * ViewModel for the conversations list. It holds the current conversation list, the chat
 * preferences and a chat repository, and it publishes screen state through a MutableStateFlow.
 * Filtering reads the conversations field, so that list must be assigned before
 * filterConversations gives a useful result.
 */
package app.chat;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.account.usecase.ChatRepository;
import app.account.usecase.SettingsRepository;

import java.util.List;

import app.prefs2.ChatPrefs;

public final class ConversationsViewModel extends SettingsAwareViewModel {
    /**
     * Starts as an empty list, so filtering before it is replaced yields no conversations.
     */
    public List conversations = kotlin.collections.CollectionsKt.emptyList();
    public final ChatPrefs chatPreferences;
    public final ChatRepository conversationActiveRepository;
    public final MutableStateFlow uiState;

    public ConversationsViewModel(SettingsRepository settingsRepository, ChatPrefs chatPreferences, ChatRepository conversationActiveRepository) {
        super(settingsRepository);

        this.chatPreferences = chatPreferences;
        this.conversationActiveRepository = conversationActiveRepository;

        // The flow starts from a fixed initial ChatUiState that carries no list.
        MutableStateFlow state = StateFlowKt.MutableStateFlow(new ChatUiState(15, null, false, false, false));
        this.uiState = state;
    }

    /**
     * The conversation filter of FilterConversations, run in place: the new chat state for query.
     */
    public final ChatUiState filterConversations(String query) {
        // The result goes back to the caller and is not written to uiState.
        return (ChatUiState) new FilterConversations(this, query, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
