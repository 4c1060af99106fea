/*
 * Coroutine body that decodes a byte channel into a lazy sequence of values of one type. It wraps
 * the channel in a stream and looks up a serializer for the type in the JSON config's serializers
 * module, then reads through a streaming lexer. The first token decides the layout: a leading
 * array opening selects reading elements inside one array, and anything else selects values
 * separated by whitespace. The chosen iterator is wrapped in a sequence and returned as the
 * coroutine's result, so values are decoded only as the caller iterates.
 */
package app.serialization.json;

import app.workout.navigation.FilterWorkoutsScreen;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import jsonformat.JsonConfig;
import jsonformat.StreamFormat;

import jsonstream.ArrayWrappedIterator;
import jsonstream.ReaderSource;
import jsonstream.StreamingJsonLexer;
import jsonstream.WhitespaceSeparatedIterator;

import app.serialization.types.Serializer;

import base.LazyValue;
import kotlin.Unit;

import kotlin.ResultKt;

import app.compose.common.CenterScreens;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import io.ktor.utils.io.r_2;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function2;

import sequences.ResultBox;
import sequences.SequenceWrapper;

import typeinfo.TypeInfo;

public final class ByteChannelDecodeContinuation extends SuspendLambda implements Function2 {
    public final r_2 channel;
    public final TypeInfo descriptor;
    public final JsonConfig jsonFormat;

    public ByteChannelDecodeContinuation(TypeInfo typeInfo, r_2 channel, Continuation continuation, JsonConfig jsonConfig) {
        super(2, continuation);
        this.channel = channel;
        this.descriptor = typeInfo;
        this.jsonFormat = jsonConfig;
    }

    /**
     * Builds a fresh copy bound to the given continuation, carrying over the channel, type info
     * and config; the first argument is ignored.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new ByteChannelDecodeContinuation(this.descriptor, this.channel, continuation, this.jsonFormat);
    }

    public final Object invoke(Object scope, Object continuation) {
        // Creates a new instance and runs its body at once, with Unit as the resume value.
        return ((ByteChannelDecodeContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        Iterator iterator;
        StreamFormat format;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        LazyValue lazyValue = io.ktor.utils.io.jvm.javaio.e_2.a;
        Intrinsics.checkNotNullParameter(this.channel, "<this>");
        io.ktor.utils.io.jvm.javaio.i_2 channelStream = new io.ktor.utils.io.jvm.javaio.i_2(this.channel, null);
        TypeInfo createTypeInfo = CenterScreens.createTypeInfo(this.descriptor);
        JsonConfig jsonConfig = this.jsonFormat;
        Serializer serializerFor = FilterWorkoutsScreen.serializerFor(jsonConfig.serializersModule, createTypeInfo);
        ReaderSource readerSource = new ReaderSource(channelStream);
        // The lexer reads through a 16384-char buffer over the stream's characters.
        StreamingJsonLexer streamingJsonLexer = new StreamingJsonLexer(readerSource, new char[16384]);
        // 8 is the lexer's token for an opening '['
        if (streamingJsonLexer.peekNextByte() == 8) {
            // The opening token is consumed here, so later reads start after it.
            streamingJsonLexer.consumeByte((byte) 8);
            format = StreamFormat.ARRAY_WRAPPED;
        } else {
            format = StreamFormat.WHITESPACE_SEPARATED;
        }
        int ordinal = format.ordinal();
        // Ordinal 0 builds the whitespace-separated iterator and ordinal 1 the array-wrapped one.
        // Ordinal 2 throws IllegalStateException, and any other ordinal throws
        // NoWhenBranchMatchedException.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                throw new IllegalStateException("AbstractJsonLexer.determineFormat must be called beforehand.".toString());
            }
            iterator = new ArrayWrappedIterator(jsonConfig, streamingJsonLexer, serializerFor);
        } else {
            iterator = new WhitespaceSeparatedIterator(jsonConfig, streamingJsonLexer, serializerFor);
        }
        SequenceWrapper sequenceWrapper = new SequenceWrapper(iterator, 1);
        Object sequence = sequenceWrapper;
        // Returns the sequence wrapped in a ResultBox unless it already is one.
        return !(sequence instanceof ResultBox) ? new ResultBox(sequenceWrapper) : sequence;
    }
}
