/*
 * ViewModel for professional categories. It owns a mutable categories list that
 * FilterProfessionalCategories reads, a chat repository, and a MutableStateFlow of
 * ProfessionalCategoriesUiState that starts in its default state.
 */
package app.chat;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.account.usecase.SettingsRepository;

import app.chat2.ChatRepository;

import java.util.ArrayList;

public final class ProfessionalCategoriesViewModel extends CustomAppViewModel {
    public final ArrayList categories;
    public final MutableStateFlow uiState;
    public final ChatRepository chatRepository;

    public ProfessionalCategoriesViewModel(SettingsRepository settingsRepository, ChatRepository chatRepository) {
        super(settingsRepository);

        this.chatRepository = chatRepository;
        // Starts empty, so any filter run before the list is filled finds nothing.
        this.categories = new ArrayList();

        // Mask 7 ignores the arguments and gives a state that is not loading, has an empty list
        // and a false flag.
        MutableStateFlow state = StateFlowKt.MutableStateFlow(new ProfessionalCategoriesUiState(false, null, false, 7));
        this.uiState = state;
    }


    /**
     * The search field's filter (chat.ui.professionalsListContent), written for it: the state takes the
     * categories whose name holds the query, ignoring case (FetchConversationContinuation).
     */
    public final void filterProfessionals(String query) {
        // Launches on viewModelScope, so the job is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FetchConversationContinuation(this, query));
    }
}
