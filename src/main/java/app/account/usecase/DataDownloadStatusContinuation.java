/*
 * Carries suspend state for ChatRepository.findConversationByOpponent: invokeSuspend saves the
 * delivered result, marks label with its sign bit, then calls findConversationByOpponent again
 * with 0 and itself; flag and savedRef are not touched here.
 */
package app.account.usecase;

public final class DataDownloadStatusContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int flag;
    public int label;
    public final ChatRepository outer;
    public ChatRepository savedRef;

    public DataDownloadStatusContinuation(ChatRepository outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.findConversationByOpponent(0, this);
    }
}
