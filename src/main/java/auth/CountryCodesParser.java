/*
 * Reads a whole input stream as UTF-8 JSON and turns it into a CountryPhoneCodeList with Gson,
 * packaged as a coroutine body. create copies the stream into a fresh instance and invoke runs
 * that instance's invokeSuspend at once. The body has no suspension point, so it returns the
 * parsed list directly and never the suspended marker.
 */
package auth;

import com.google.gson.Gson;
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCodeList;

import java.io.InputStream;
import java.nio.charset.Charset;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.io.ByteStreamsKt;
import kotlin.text.Charsets;
import kotlin.Unit;

public final class CountryCodesParser extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super CountryPhoneCodeList>, Object> {
    /**
     * The stream to parse; invokeSuspend reads it to the end and closes it, so an instance can
     * parse it only once.
     */
    public final InputStream inputStream;

    public CountryCodesParser(InputStream inputStream, Continuation continuation) {
        super(2, continuation);
        this.inputStream = inputStream;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance shares the same stream, so only one of the copies can read it.
        return new CountryCodesParser(this.inputStream, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super CountryPhoneCodeList> continuation) {
        return ((CountryCodesParser) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // If the coroutine was resumed with a failure, this rethrows it before any reading.
            ResultKt.throwOnFailure(obj);
            InputStream inputStream = this.inputStream;
            byte[] readBytes = ByteStreamsKt.readBytes(inputStream);
            // The stream is closed only after all bytes are read.
            inputStream.close();
            Charset charset = Charsets.UTF_8;
            String str = new String(readBytes, charset);
            return new Gson().fromJson(str, CountryPhoneCodeList.class);
        } catch (Throwable throwable) {
            // Any failure, checked or not, reaches the caller as the same exception object,
            // unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
