/*
 * Continuation record for ChatViewModel.refreshSortedMessages: invokeSuspend stores the resumed
 * result, flags label and calls refreshSortedMessages again with this object, so that method can
 * read result and label back from it.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ChatViewModel savedViewModel;
    public final ChatViewModel viewModel;

    public ChatContinuation(ChatViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        label |= 0x80000000;
        return viewModel.refreshSortedMessages(this);
    }
}
