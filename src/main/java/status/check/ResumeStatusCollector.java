/*
 * Coroutine body that sets a Compose MutableState to whether a value read from the source exceeds
 * -1; create builds a fresh copy sharing the same source and state, and invoke runs that copy
 * once.
 */
package status.check;

import kotlinx.coroutines.CoroutineScope;

import S.b3_2;
import S.h1_2;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Updates the state with whether the source value is above -1.
 */
public final class ResumeStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final b3_2 source;
    public final MutableState liveValue;

    public ResumeStatusCollector(b3_2 statusSource, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.source = statusSource;
        this.liveValue = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResumeStatusCollector(this.source, this.liveValue, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so invoking it runs to completion synchronously and always
        // returns Unit.
        ResumeStatusCollector resumeStatusCollector = (ResumeStatusCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resumeStatusCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The comparison is strict: a reading of -1.0 gives false, 0.0 gives true, and NaN gives
        // false.
        this.liveValue.setValue(Boolean.valueOf(((h1_2) this.source).a.b() > -1.0f));
        return Unit.INSTANCE;
    }
}
