/*
 * Suspend block that returns the String produced by ScreenComposables.loadImageAsBase64 for its
 * context and key. It has no suspension point, so the work blocks whichever thread runs it; the
 * dispatcher is chosen by whoever launches it. create copies both values into a new instance per
 * run.
 */
package profile;

import android.content.Context;

import app.ui.ScreenComposables;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadStringSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super String>, Object> {
    public final Context context;
    public final String key;

    public LoadStringSuspend(Context context, String str, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new LoadStringSuspend(this.context, this.key, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super String> continuation) {
        return ((LoadStringSuspend) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Any exception thrown by loadImageAsBase64 propagates out of the coroutine unchanged.
        return ScreenComposables.loadImageAsBase64(this.context, this.key);
    }
}
