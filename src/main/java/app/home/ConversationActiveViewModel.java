/*
 * Holds a ChatRepository given at construction and a SingleLiveEvent for conversation updates,
 * both exposed as public final fields.
 */
package app.home;

import androidx.lifecycle.ViewModel;

import app.account.usecase.ChatRepository;
import app.ui.SingleLiveEvent;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationActiveViewModel extends ViewModel {
    public final ChatRepository conversationActiveRepository;
    public final SingleLiveEvent conversationEvent = new SingleLiveEvent();

    static {
        // Reads SingleLiveEvent's static field, which initializes that class first.
        int stability = SingleLiveEvent.$stable;
    }

    public ConversationActiveViewModel(ChatRepository conversationActiveRepository) {
        // A null repository throws here, before the field is assigned, so the field is never null.
        Intrinsics.checkNotNullParameter(conversationActiveRepository, "conversationActiveRepository");
        this.conversationActiveRepository = conversationActiveRepository;
    }
}
