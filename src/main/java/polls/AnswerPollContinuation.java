/*
 * Saves the state of a suspended PollsRepository.answerPoll call and, when resumed, re-enters
 * answerPoll with itself so that the call continues.
 */
package polls;

import app.suspend.PollsRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnswerPollContinuation extends ContinuationImpl {
    /**
     * The value or failure the call was resumed with; it is stored before re-entry.
     */
    public Object result;
    public int label;
    public final PollsRepository poolRepository;

    public AnswerPollContinuation(PollsRepository poolRepository, Continuation completion) {
        super(completion);
        this.poolRepository = poolRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks that the suspend call is being resumed.
        this.label |= Integer.MIN_VALUE;

        // Whatever answerPoll returns, a value or the suspension marker, goes back to the
        // coroutine machinery.
        return this.poolRepository.answerPoll(null, this);
    }
}
