/*
 * ViewModel for picking a professional to chat with. It keeps its own copy of the professionals
 * passed in and filters that copy by name for display. It also launches coroutines in the
 * ViewModel scope that look up or create a conversation through NewChatLoadKt. Results reach the
 * screen on three SingleLiveEvent streams rather than as return values.
 */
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
import java.util.Locale;

import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat;

public final class NewChatViewModel extends ViewModel {
    /**
     * Working copy of the constructor's list; filtering reads it but never changes it, so every
     * query starts from the full set.
     */
    public final ArrayList professionals;
    public final SingleLiveEvent professionalsEvents;
    /**
     * Receives a freshly built list each time a filter runs, including the unfiltered case.
     */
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
        // Copying into a new list keeps later additions or removals in the caller's list from
        // changing what the filter searches.
        ArrayList arrayList = new ArrayList();
        arrayList.clear();
        arrayList.addAll(listProfessionals);
        this.professionals = arrayList;
    }

    /**
     * Looks up the conversation with the picked professional; the answer arrives on selectedEvents.
     */
    public final void load(int opponentId) {
        // Bound to the ViewModel's scope, so the lookup is cancelled when the ViewModel is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> NewChatLoadKt.findConversation(this, opponentId, continuation));
    }

    /**
     * Opens a conversation with the professional at the given center; the answer arrives on
     * professionalsEvents.
     */
    public final void startNewChat(int opponentId, int centerId) {
        // Runs in the same scope as load, so a pending creation also stops when the ViewModel is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> NewChatLoadKt.createConversation(this, opponentId, centerId, continuation));
    }

    /**
     * Shows the professionals whose name contains the query, ignoring case; a blank query shows
     * them all. The result goes to professionalsState, which refills the list.
     */
    public final void filterProfessionals(String query) {
        // Example: "  ANA " becomes "ana", which matches a professional named "Mariana"; a query
        // of only spaces becomes empty and keeps everyone. Locale.ROOT makes the lowercasing the
        // same whatever the device locale.
        String needle = query.trim().toLowerCase(Locale.ROOT);
        ArrayList<ProfessionalForNewChat> filtered = new ArrayList<>();
        for (Object item : this.professionals) {
            ProfessionalForNewChat professional = (ProfessionalForNewChat) item;
            if (needle.isEmpty() || professional.getName().toLowerCase(Locale.ROOT).contains(needle)) {
                filtered.add(professional);
            }
        }
        // A new list is published on every call, even when it holds the same entries as the
        // previous result.
        this.professionalsState.setValue(filtered);
    }
}
