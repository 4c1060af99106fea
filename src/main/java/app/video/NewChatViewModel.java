package app.video;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.account.usecase.ChatRepository;
import app.account.usecase.SettingsRepository;
import app.ui.SingleLiveEvent;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
    public final ChatRepository conversationActiveRepository;
    public final SettingsRepository settingsRepository;

    public NewChatViewModel(List listProfessionals, SettingsRepository settingsRepository, ChatRepository conversationActiveRepository) {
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

    /**
     * Looks up the conversation with the picked professional; the answer arrives on selectedEvents.
     */
    public final void load(int opponentId) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> NewChatLoadKt.findConversation(this, opponentId, continuation));
    }

    /**
     * Opens a conversation with the professional at the given center; the answer arrives on
     * professionalsEvents.
     */
    public final void startNewChat(int opponentId, int centerId) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> NewChatLoadKt.createConversation(this, opponentId, centerId, continuation));
    }
}
