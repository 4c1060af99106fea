package app.chat;

/**
 * Holds the state of a suspended refreshSortedMessages call so it can resume.
 */
public final class ChatContinuation extends hh.c_2 {
    public Object result;
    public int label;
    public ChatViewModel savedViewModel;
    public final ChatViewModel viewModel;

    public ChatContinuation(ChatViewModel viewModel, fh.e_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        label |= 0x80000000;
        return ChatViewModel.refreshSortedMessages(viewModel, this);
    }
}
