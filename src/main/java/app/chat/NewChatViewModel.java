/*
 * ViewModel for starting a new chat. It keeps the professionals list it was built with and exposes
 * a MutableStateFlow of ProfessionalForNewChatState that the filter and reload coroutine bodies in
 * this package overwrite.
 */
package app.chat;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.account.usecase.ChatRepository;
import app.account.usecase.SettingsRepository;

import java.util.List;

public final class NewChatViewModel extends ChatBaseViewModel {
    public final List professionals;
    public final ChatRepository conversationActiveRepository;
    public final MutableStateFlow uiState;

    public NewChatViewModel(List professionals, SettingsRepository settingsRepository, ChatRepository conversationActiveRepository) {
        super();

        this.professionals = professionals;
        this.conversationActiveRepository = conversationActiveRepository;

        // The initial state carries no professionals list, so the list appears only after a filter
        // or reload writes one.
        MutableStateFlow state = StateFlowKt.MutableStateFlow(new ProfessionalForNewChatState(null, null, 3));
        this.uiState = state;
    }
}
