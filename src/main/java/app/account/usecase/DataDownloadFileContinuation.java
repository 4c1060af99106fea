package app.account.usecase;

/**
 * Suspend state for ChatRepository.refreshConversations; savedRef keeps the repository available
 * after the method resumes from suspension.
 */
public final class DataDownloadFileContinuation extends hh.c_2 {
    public Object result;
    public int label;
    public final ChatRepository outer;
    public ChatRepository savedRef;

    public DataDownloadFileContinuation(ChatRepository outer, fh.e_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.refreshConversations(this);
    }
}
