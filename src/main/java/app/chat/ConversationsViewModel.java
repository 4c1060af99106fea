package app.chat;

import Dh.k0_2;

import account.ConversationActiveRepository;
import account.SettingsRepository;

import java.util.List;

import app.prefs2.ChatPrefs;

/**
 * conversations starts as an empty list and is replaced rather than changed in place, so filters
 * always read a consistent list.
 */
public final class ConversationsViewModel extends SettingsAwareViewModel {
    public List conversations = ch.s_2.z;
    public final ChatPrefs chatPreferences;
    public final ConversationActiveRepository conversationActiveRepository;
    public final k0_2 uiState;

    public ConversationsViewModel(SettingsRepository settingsRepository, ChatPrefs chatPreferences, ConversationActiveRepository conversationActiveRepository) {
        super(settingsRepository);

        this.chatPreferences = chatPreferences;
        this.conversationActiveRepository = conversationActiveRepository;

        // Mask 15 sets every field of the starting state to its default.
        k0_2 state = Dh.X_2.c(new ChatUiState(15, null, false, false, false));
        this.uiState = state;
    }

}
