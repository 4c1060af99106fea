/*
 * Continuation for ChatAuthRepository.requestChatAuth: when resumed, invokeSuspend stores the
 * delivered value and calls requestChatAuth again, passing itself so the call continues from its
 * saved step.
 */
package app.chat2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConversationContinuationB extends ContinuationImpl {
    public ConversationContinuationB(ChatAuthRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    public Object result;
    public int label;
    public ChatAuthRepository savedRepository;

    public final ChatAuthRepository repository;

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits of label as they were.
        this.label |= Integer.MIN_VALUE;

        return repository.requestChatAuth(this);
    }
}
