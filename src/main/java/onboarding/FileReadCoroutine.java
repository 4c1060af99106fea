/*
 * Suspend lambda that reads a named file through ScreenComposables.readAsset with the given
 * context and returns the result as the coroutine's value. create and invoke follow the usual
 * two-argument pattern: each run gets a fresh instance bound to the caller's continuation.
 */
package onboarding;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.ui.ScreenComposables;

public final class FileReadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String fileName;

    public FileReadCoroutine(Context context, String fileName, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A copy carrying the same context and file name, so one instance can be started more than
        // once.
        return new FileReadCoroutine(this.context, this.fileName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The scope argument is cast but not otherwise used. The body starts with Unit as its
        // input.
        return ((FileReadCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // There is a single step with no suspension point: a failure passed in is rethrown first,
        // before any read.
        ResultKt.throwOnFailure(obj);
        String name = this.fileName;
        // A null fileName throws NullPointerException here, before readAsset is called.
        Intrinsics.checkNotNullExpressionValue(name, "$fileName");
        return ScreenComposables.readAsset(this.context, name);
    }
}
