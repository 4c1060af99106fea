/*
 * Coroutine body that makes the detail view model emit its default state and returns Unit. It runs
 * to completion without suspending, and each run uses the view model given to the constructor.
 */
package app.workout2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetFiltersSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WorkoutDetailViewModel3 viewModel;

    public ResetFiltersSuspend(WorkoutDetailViewModel3 workoutDetailViewModel3, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutDetailViewModel3;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; the new body differs only in its continuation.
        return new ResetFiltersSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetFiltersSuspend) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before any state is emitted.
        ResultKt.throwOnFailure(result);
        // Every argument is its default: all flags false and no title.
        this.viewModel.emitState(false, false, false, false, false, null);
        return Unit.INSTANCE;
    }
}
