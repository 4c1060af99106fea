/*
 * Carries the state of AdsViewModel.writeBody across suspensions: the channel, the current element
 * and the first part.
 */
package app.net.form;

import io.ktor.utils.io.ByteWriteChannel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class WriteContinuation extends ContinuationImpl {
    public ByteWriteChannel channel;

    public Object element;

    public Object resultSink;

    public int result;

    public Object firstPart;

    public WriteContinuation(Continuation continuation) {
        super(continuation);
    }

    public final Object invokeSuspend(Object value) {
        this.resultSink = value;
        // Marks a resume in the top bit, then re-enters writeBody with null arguments so that it
        // restores from these fields.
        this.result |= Integer.MIN_VALUE;
        return AdsViewModel.writeBody(null, null, this);
    }


}
