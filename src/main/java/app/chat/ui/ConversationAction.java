/*
 * Runs one of two chat-screen actions when a result dialog reports its action, with kind picking
 * which one. Kind 0 sends the view model's pending content from a coroutine; every other kind asks
 * the host activity to go back.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.dialog.ResultActionListener;

import androidx.lifecycle.ViewModelKt;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import app.video.ChatViewModel;


import com.zalnerix.chat.ui.fragments.ConversationFragment;

public final class ConversationAction implements ResultActionListener {
    /**
     * 0 selects the send branch; any other value falls into the back-navigation default.
     */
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
            case 0:
                int index = ConversationFragment.DEFAULT_INDEX;
                ChatViewModel chatViewModel = conversationFragment.getChatViewModel();
                // The coroutine is launched in the view model's scope, so it is cancelled if the
                // view model is cleared, whatever happens to the fragment's view.
                BuildersKt.launch(
                        ViewModelKt.getViewModelScope(chatViewModel),
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        (scope, continuation) -> {
                            chatViewModel.sendPendingContent();
                            return Unit.INSTANCE;
                        }
                );
                break;

            default:
                // getActivity returns null once the fragment is detached; the back press is then
                // skipped instead of throwing.
                FragmentActivity activity = conversationFragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
                break;
        }
    }
}
