package app.video;

import androidx.lifecycle.ViewModel;

import app.account.usecase.ConversationActiveRepository;
import app.account.usecase.SettingsRepository;
import app.ui.SingleLiveEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class NewChatViewModel extends ViewModel {
    /**
     * Private copy of the list passed in, so later changes to the caller's list do not affect
     * filtering.
     */
    public final ArrayList professionals;
    public final SingleLiveEvent professionalsEvents;
    public final SingleLiveEvent professionalsState;
    public final SingleLiveEvent selectedEvents;
    public final ConversationActiveRepository conversationActiveRepository;
    public final SettingsRepository settingsRepository;

    public NewChatViewModel(List listProfessionals, SettingsRepository settingsRepository, ConversationActiveRepository conversationActiveRepository) {
        super();
        Intrinsics.checkNotNullParameter(listProfessionals, "listProfessionals");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(conversationActiveRepository, "conversationActiveRepository");
        this.settingsRepository = settingsRepository;
        this.conversationActiveRepository = conversationActiveRepository;
        this.professionalsState = new SingleLiveEvent();
        this.professionalsEvents = new SingleLiveEvent();
        this.selectedEvents = new SingleLiveEvent();
        ArrayList arrayList = new ArrayList();
        // Clearing a list that was just created has no effect. The copy holds exactly
        // listProfessionals.
        arrayList.clear();
        arrayList.addAll(listProfessionals);
        this.professionals = arrayList;
    }
}
