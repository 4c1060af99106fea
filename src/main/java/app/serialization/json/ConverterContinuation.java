/*
 * Suspension state for JsonContentConverter.deserializeBody that keeps the resumed result and a
 * label, and re-enters that method when resumed.
 */
package app.serialization.json;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConverterContinuation extends ContinuationImpl {
    public int label;
    public final JsonContentConverter owner;
    public Object result;

    public ConverterContinuation(JsonContentConverter jsonContentConverter, Continuation continuation) {
        super(continuation);
        this.owner = jsonContentConverter;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters deserializeBody passing only this
        // continuation; the other three arguments are null.
        this.label |= Integer.MIN_VALUE;
        return this.owner.deserializeBody(null, null, null, this);
    }
}
