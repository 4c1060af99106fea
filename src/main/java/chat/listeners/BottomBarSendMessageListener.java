/*
 * Each action reaches the chat through the component's listener, cast to ConversationFragment, so
 * a listener of any other type fails with ClassCastException. A null listener turns the file and
 * reset actions into no-ops. Sending stores the trimmed text as the view model's pending message,
 * and the chat manager's current state then decides whether the text goes out now, after
 * connecting, or is only kept. Whatever that state, the send button is swapped for a progress
 * indicator.
 */
package chat.listeners;

import android.text.Editable;
import android.view.View;

import app.bindings.BottomBarSendMessageBinding;
import app.video.ChatViewModel;

import com.zalnerix.chat.ui.components.BottomBarSendMessageComponent;
import com.zalnerix.chat.ui.fragments.ConversationFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Composite click listener for the bottom-bar send-message component, dispatching to one
 * of three actions: launch the file request with the entry values, send the typed message,
 * or return to text-message mode. Selection is driven by a {@code mode} discriminator.
 */
public final class BottomBarSendMessageListener implements View.OnClickListener {
    public final int mode;
    public final BottomBarSendMessageComponent component;

    public BottomBarSendMessageListener(BottomBarSendMessageComponent component, int mode) {
        this.mode = mode;
        this.component = component;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        BottomBarSendMessageComponent component = this.component;
        switch (mode) {
            case 0:
                {
                    int stable = BottomBarSendMessageComponent.$stable;
                    Intrinsics.checkNotNullParameter(component, "this$0");
                    // A null listener makes the tap do nothing.
                    BottomBarListener listener = component.listener;
                    if (listener != null) {
                        ConversationFragment fragment = (ConversationFragment) listener;
                        // Any type of file may be attached.
                        fragment.getFilePickerLauncher().launch("*/*");
                    }
                    return;
                }
            case 1:
                {
                    int stable = BottomBarSendMessageComponent.$stable;
                    Intrinsics.checkNotNullParameter(component, "this$0");
                    BottomBarSendMessageBinding binding = component.binding;
                    Editable text = binding.messageInput.getText();
                    CharSequence trimmed;
                    if (text != null) {
                        trimmed = StringsKt.trim(text);
                    } else {
                        trimmed = null;
                    }
                    // Empty or whitespace-only text is ignored: nothing is stored, sent or shown.
                    if (trimmed != null && trimmed.length() != 0) {
                        BottomBarListener listener = component.listener;
                        if (listener != null) {
                            Editable currentText = binding.messageInput.getText();
                            // The text is read and trimmed again rather than reusing the earlier
                            // value; for example, "  hi " is stored as "hi".
                            String message = String.valueOf(currentText != null ? StringsKt.trim(currentText) : null);
                            ChatViewModel viewModel = ((ConversationFragment) listener).getChatViewModel();
                            viewModel.pendingTextMessage = message;
                            // State ordinal 0 (disconnected) connects the chat, which sends the
                            // pending text once connected; ordinal 2 sends directly, and any other
                            // state stores the text without sending.
                            int ordinal = viewModel.chatManager.getState().ordinal();
                            if (ordinal != 0) {
                                if (ordinal == 2) {
                                    viewModel.sendPendingContent();
                                }
                            } else {
                                viewModel.connectChat();
                            }
                        }
                        // The progress indicator replaces the send button even when no listener is
                        // attached; INVISIBLE keeps the button's space, so the bar's layout does
                        // not shift.
                        binding.sendProgress.setVisibility(View.VISIBLE);
                        binding.sendButton.setVisibility(View.INVISIBLE);
                    }
                    return;
                }
            default:
                {
                    int stable = BottomBarSendMessageComponent.$stable;
                    Intrinsics.checkNotNullParameter(component, "this$0");
                    // The input is cleared first, and the message type is reset only when a
                    // listener is present.
                    component.resetInput();
                    BottomBarListener listener = component.listener;
                    if (listener != null) {
                        ChatViewModel viewModel = ((ConversationFragment) listener).getChatViewModel();
                        viewModel.resetMessageType();
                    }
                    return;
                }
        }
    }
}
