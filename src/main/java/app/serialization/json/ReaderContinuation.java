/*
 * Suspension state for LoadActivitiesAndSportsCoroutine.read that keeps a buffer, a reader
 * reference, the resumed result and a label between suspensions.
 */
package app.serialization.json;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReaderContinuation extends ContinuationImpl {
    public Object buffer;
    public int label;
    public final LoadActivitiesAndSportsCoroutine owner;
    public LoadActivitiesAndSportsCoroutine reader;
    public Object result;

    public ReaderContinuation(LoadActivitiesAndSportsCoroutine loadActivitiesAndSportsCoroutine, Continuation continuation) {
        super(continuation);
        this.owner = loadActivitiesAndSportsCoroutine;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters read with a null first argument and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.read(null, this);
    }
}
