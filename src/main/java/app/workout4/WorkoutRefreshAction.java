/*
 * Coroutine body that calls loadWorkout on a WorkoutViewModel2. Invoke builds a new instance for
 * the given continuation, runs it and returns Unit whatever the body returns.
 */
package app.workout4;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

/**
 * Vuelve a cargar el workout del ViewModel.
 */
public final class WorkoutRefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutViewModel2 this$0;

    public WorkoutRefreshAction(WorkoutViewModel2 workoutViewModel2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutViewModel2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WorkoutRefreshAction(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        WorkoutRefreshAction workoutRefreshAction = (WorkoutRefreshAction) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        workoutRefreshAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before reloading.
        ResultKt.throwOnFailure(result);
        // Called as a plain method rather than awaited as a suspend call, after which the body
        // returns Unit.
        this.this$0.loadWorkout();
        return Unit.INSTANCE;
    }
}
