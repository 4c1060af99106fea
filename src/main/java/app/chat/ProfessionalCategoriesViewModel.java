package app.chat;

import Dh.k0_2;

import account.SettingsRepository;

import chatdata.ChatRepository;

import java.util.ArrayList;

/**
 * Keeps the full category list that filtering starts from; the UI state starts with defaults from
 * mask 7.
 */
public final class ProfessionalCategoriesViewModel extends CustomAppViewModel {
    public final ArrayList categories;
    public final k0_2 uiState;
    public final ChatRepository chatRepository;

    public ProfessionalCategoriesViewModel(SettingsRepository settingsRepository, ChatRepository chatRepository) {
        super(settingsRepository);

        this.chatRepository = chatRepository;
        this.categories = new ArrayList();

        k0_2 state = Dh.X_2.c(new ProfessionalCategoriesUiState(false, null, false, 7));
        this.uiState = state;
    }


}
