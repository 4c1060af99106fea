/*
 * Continuation for ScheduledVideoCallRepository.getScheduledVideoCall: invokeSuspend saves the
 * resumed value, marks label and calls the repository method again with itself as the last
 * argument.
 */
package app.chat2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConversationContinuationG extends ContinuationImpl {
    public ConversationContinuationG(ScheduledVideoCallRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    public Object result;
    public int label;

    public final ScheduledVideoCallRepository repository;

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting bit 31 leaves the low bits, which hold the step reached, unchanged.
        this.label |= Integer.MIN_VALUE;
        return repository.getScheduledVideoCall(null, null, null, this);
    }
}
