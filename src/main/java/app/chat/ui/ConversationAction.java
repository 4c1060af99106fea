package app.chat.ui;

import Af.b0_2;

import app.dialog.ResultActionListener;

import androidx.lifecycle.ViewModelKt;

import b.A_2;

import app.video.ChatViewModel;

import video.SendPendingContentCoroutine;

import com.zalnerix.chat.ui.fragments.ConversationFragment;

/**
 * One listener class serves several actions. The value of kind, fixed at construction, selects the
 * behaviour.
 */
public final class ConversationAction implements ResultActionListener {
    public final int kind;
    public final ConversationFragment fragment;

    public ConversationAction(ConversationFragment conversationFragment, int i) {
        this.kind = i;
        this.fragment = conversationFragment;
    }

    @Override
    public final void onAction() {
        int i = this.kind;
        ConversationFragment conversationFragment = fragment;

        switch (i) {
            // Starts sending the pending content in the view model scope. The coroutine lives as
            // long as the view model, not the fragment.
            case 0:
                int index = ConversationFragment.DEFAULT_INDEX;
                ChatViewModel chatViewModel = conversationFragment.getChatViewModel();
                b0_2.N(
                        ViewModelKt.getViewModelScope(chatViewModel),
                        null,
                        null,
                        new SendPendingContentCoroutine(chatViewModel, null),
                        3
                );
                break;

            default:
                // Any other kind triggers the hosting activity's dispatcher. Nothing happens if
                // the fragment is detached or there is no dispatcher.
                b.n_2 activity = conversationFragment.H();
                if (activity != null) {
                    A_2 dispatcher = activity.c();
                    if (dispatcher != null) {
                        dispatcher.c();
                    }
                }
                break;
        }
    }
}
