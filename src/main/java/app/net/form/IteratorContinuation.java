/*
 * Keeps the state of PartWriter.writeTo across suspensions: the channel, iterator, current body
 * and response survive between resumes.
 */
package app.net.form;

import io.ktor.utils.io.ByteWriteChannel;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class IteratorContinuation extends ContinuationImpl {
    public ByteWriteChannel channel;


    public final PartWriter writer;
    public Object result;
    public int state;
    public Object body;
    public Iterator iterator;
    public Object response;

    public IteratorContinuation( PartWriter writer,  Continuation continuation) {
        super(continuation);
        this.writer = writer;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of state marks a resume, so writeTo, called with null, continues
        // from these saved fields.
        this.state |= Integer.MIN_VALUE;
        return this.writer.writeTo(null, this);
    }
}
