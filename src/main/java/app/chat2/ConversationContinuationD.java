/*
 * Continuation for ChatRepository.getConversation: invokeSuspend keeps the delivered value in
 * result, marks label and re-enters getConversation with itself as the continuation argument.
 */
package app.chat2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConversationContinuationD extends ContinuationImpl {
    public ConversationContinuationD(ChatRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    public Object result;

    public int label;

    public final ChatRepository repository;

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Whatever the call returns, a suspension marker or the final value, goes straight back to
        // the resuming caller.
        return this.repository.getConversation(null, null, null, this);
    }

}
