/*
 * Continuation for VideoCallRepository.leaveRoom: when resumed it stores the delivered value, sets
 * the high bit of label and calls leaveRoom again, handing over itself.
 */
package app.chat2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConversationContinuationI extends ContinuationImpl {
    public ConversationContinuationI(VideoCallRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    public Object result;
    public int label;
    public final VideoCallRepository repository;

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The return value, possibly a suspension marker, is passed straight back to the resumer.
        Object leaveResult = this.repository.leaveRoom(null, this);
        return leaveResult;
    }
}
