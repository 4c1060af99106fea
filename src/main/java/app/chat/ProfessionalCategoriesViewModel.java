package app.chat;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.account.usecase.SettingsRepository;

import app.chat2.ChatRepository;

import java.util.ArrayList;

/**
 * Keeps the full category list that filtering starts from; the UI state starts with defaults from
 * mask 7.
 */
public final class ProfessionalCategoriesViewModel extends CustomAppViewModel {
    public final ArrayList categories;
    public final MutableStateFlow uiState;
    public final ChatRepository chatRepository;

    public ProfessionalCategoriesViewModel(SettingsRepository settingsRepository, ChatRepository chatRepository) {
        super(settingsRepository);

        this.chatRepository = chatRepository;
        this.categories = new ArrayList();

        MutableStateFlow state = StateFlowKt.MutableStateFlow(new ProfessionalCategoriesUiState(false, null, false, 7));
        this.uiState = state;
    }


}
