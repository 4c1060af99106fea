/*
 * Replaces the exercise bank view model's _state with a freshly built AddOrReplaceExerciseState.
 * Nothing else is read or changed, and no result is returned.
 */
package app.workout2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetTimerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExercisesBankViewModel this$0;

    public ResetTimerCoroutine(ExercisesBankViewModel exercisesBankViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = exercisesBankViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResetTimerCoroutine(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ResetTimerCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A new state object is set, so collectors receive a new value even if an earlier state
        // held the same field values.
        this.this$0._state.setValue(new AddOrReplaceExerciseState(null, false, null, false, 7));
        return Unit.INSTANCE;
    }
}
