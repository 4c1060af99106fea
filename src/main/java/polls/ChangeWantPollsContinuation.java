/*
 * Saves the state of a suspended PollsRepository.changeWantPolls call and, when resumed, re-enters
 * changeWantPolls with itself so that the call continues.
 */
package polls;

import app.suspend.PollsRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChangeWantPollsContinuation extends ContinuationImpl {
    /**
     * The value or failure the call was resumed with; it is stored before re-entry.
     */
    public Object result;
    public int label;
    public final PollsRepository pollsRepository;

    public ChangeWantPollsContinuation(PollsRepository pollsRepository, Continuation completion) {
        super(completion);
        this.pollsRepository = pollsRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks that the suspend call is being resumed.
        this.label |= Integer.MIN_VALUE;

        // Whatever changeWantPolls returns, a value or the suspension marker, goes back to the
        // coroutine machinery.
        return this.pollsRepository.changeWantPolls(false, this);
    }
}
