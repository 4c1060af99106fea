/*
 * Suspension state for JsonContentConverter.deserializeFrom. It holds the serializer, charset,
 * channel, symbols and intermediate values across suspensions, plus a label.
 */
package app.serialization.json;

import app.serialization.types.Serializer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import io.ktor.utils.io.u_2;

import java.nio.charset.Charset;

public final class DecodeContinuation extends ContinuationImpl {
    public Serializer bufferedInput;
    public Charset charset;
    public u_2 byteChannel;
    public int label;
    public final JsonContentConverter owner;
    public Object pending;
    public Object result;
    public Object value;
    public JsonSymbols symbols;

    public DecodeContinuation(JsonContentConverter jsonContentConverter, Continuation continuation) {
        super(continuation);
        this.owner = jsonContentConverter;
    }

    public final Object invokeSuspend(Object obj) {
        this.pending = obj;
        // Stores the resumed value in pending and sets the sign bit of label. It then re-enters
        // deserializeFrom with the owner and this continuation, passing null for the other four
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return JsonContentConverter.deserializeFrom(this.owner, null, null, null, null, this);
    }
}
