package chat.listeners;

import android.text.Editable;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.bindings.BottomBarSendMessageBinding;
import app.chat.ui.EnumEntriesHolder;
import app.ui.ParticipantEntry;
import app.video.ChatMessageType;
import app.video.ChatViewModel;
import app.video.SendMessageCoroutine;

import collections.CollectionSupport;

import com.zalnerix.chat.ui.components.BottomBarSendMessageComponent;
import com.zalnerix.chat.ui.fragments.ConversationFragment;

import entries.EntryList;

import java.util.ArrayList;

import support.KotlinSupport;

import text.StringUtils;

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
        // Mode 0 launches the file request, mode 1 sends the typed message, and every other value
        // resets to text-message mode.
        switch (mode) {
            case 0:
                {
                    int stable = BottomBarSendMessageComponent.$stable;
                    KotlinSupport.checkNotNullParameter(component, "this$0");
                    SendMessageBarListener listener = component.listener;
                    if (listener != null) {
                        // The listener is assumed to be a ConversationFragment; any other
                        // implementation fails this cast with a ClassCastException.
                        ConversationFragment fragment = (ConversationFragment) listener;
                        EntryList entries = EnumEntriesHolder.entries;
                        // The initial capacity uses the entry count when it is known and 10
                        // otherwise.
                        ArrayList list = new ArrayList<>(CollectionSupport.collectionSizeOrDefault(entries, 10));
                        for (ParticipantEntry entry : (Iterable<ParticipantEntry>) entries) {
                            list.add(entry.value);
                        }
                        // The launcher receives the entry values as a String array in entry order.
                        Object[] values = list.toArray(new String[0]);
                        fragment.fileLauncher.launch(values);
                    }
                    return;
                }
            case 1:
                {
                    int stable = BottomBarSendMessageComponent.$stable;
                    KotlinSupport.checkNotNullParameter(component, "this$0");
                    BottomBarSendMessageBinding binding = component.binding;
                    Editable text = binding.messageInput.getText();
                    CharSequence trimmed;
                    if (text != null) {
                        trimmed = StringUtils.trim(text);
                    } else {
                        trimmed = null;
                    }
                    // Input that is empty or only whitespace does nothing, and the progress
                    // indicator stays hidden.
                    if (trimmed != null && trimmed.length() != 0) {
                        SendMessageBarListener listener = component.listener;
                        if (listener != null) {
                            Editable currentText = binding.messageInput.getText();
                            String message = String.valueOf(currentText != null ? StringUtils.trim(currentText) : null);
                            ChatViewModel viewModel = ((ConversationFragment) listener).getViewModel();
                            viewModel.messageText = message;
                            // State ordinal 0 starts a coroutine in the view model scope, ordinal
                            // 2 sends directly, and any other state stores the text without
                            // sending.
                            int ordinal = viewModel.connection.getState().ordinal();
                            if (ordinal != 0) {
                                if (ordinal == 2) {
                                    viewModel.sendMessage();
                                }
                            } else {
                                KotlinSupport.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                                        new SendMessageCoroutine(viewModel, null), 3);
                            }
                        }
                        // The progress indicator is shown even when no listener is attached, so
                        // the send button stays hidden until something restores it.
                        binding.progressView.setVisibility(View.VISIBLE);
                        binding.sendButton.setVisibility(View.INVISIBLE);
                    }
                    return;
                }
            default:
                {
                    int stable = BottomBarSendMessageComponent.$stable;
                    KotlinSupport.checkNotNullParameter(component, "this$0");
                    // The input is reset before the view model is switched back, so this happens
                    // even when there is no listener.
                    component.resetInput();
                    SendMessageBarListener listener = component.listener;
                    if (listener != null) {
                        ChatViewModel viewModel = ((ConversationFragment) listener).getViewModel();
                        viewModel.messageType.set(ChatMessageType.TEXT_MESSAGE);
                        // The pending attachment is cleared together with the switch back to text
                        // messages.
                        viewModel.attachment = null;
                    }
                    return;
                }
        }
    }
}
