/*
 * Carries suspend state for ChatRepository.refreshConversations: invokeSuspend saves the delivered
 * result, marks label with its sign bit, then calls refreshConversations again with itself as the
 * only argument; savedRef is left untouched.
 */
package app.account.usecase;

public final class DataDownloadFileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ChatRepository outer;
    public ChatRepository savedRef;

    public DataDownloadFileContinuation(ChatRepository outer, kotlin.coroutines.Continuation completion) {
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
