package app.chat;

import Dh.k0_2;

import account.ConversationActiveRepository;
import account.SettingsRepository;

import java.util.List;

/**
 * Holds the list of professionals that filtering and reload start from; the state starts with
 * defaults from mask 3.
 */
public final class NewChatViewModel extends ChatBaseViewModel {
    public final List professionals;
    public final ConversationActiveRepository conversationActiveRepository;
    public final k0_2 uiState;

    public NewChatViewModel(List professionals, SettingsRepository settingsRepository, ConversationActiveRepository conversationActiveRepository) {
        super();

        this.professionals = professionals;
        this.conversationActiveRepository = conversationActiveRepository;

        k0_2 state = Dh.X_2.c(new ProfessionalForNewChatState(null, null, 3));
        this.uiState = state;
    }
}
