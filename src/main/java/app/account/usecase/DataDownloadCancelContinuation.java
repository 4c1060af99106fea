/*
 * Carries suspend state for ChatRepository.getConversations: invokeSuspend saves the delivered
 * result, marks label with its sign bit, then calls getConversations again with false and itself
 * as the continuation.
 */
package app.account.usecase;

public final class DataDownloadCancelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final ChatRepository outer;
    public Object result;

    public DataDownloadCancelContinuation(ChatRepository outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.getConversations(false, this);
    }
}
