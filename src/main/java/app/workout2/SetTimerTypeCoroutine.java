/*
 * Switches the timer view model to another timer type. It stores only the type's id, and updateUi
 * rebuilds the state from it. The time counters and interval data are left unchanged.
 */
package app.workout2;

import app.workout.ui2.TimerType;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetTimerTypeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerType $type;
    public final FilterViewModel this$0;

    public SetTimerTypeCoroutine(FilterViewModel filterViewModel, TimerType timerType, Continuation continuation) {
        super(2, continuation);
        this.this$0 = filterViewModel;
        this.$type = timerType;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetTimerTypeCoroutine(this.this$0, this.$type, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetTimerTypeCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Only the id is kept, and $type must be non-null or this access throws.
        this.this$0.timerTypeId = this.$type.id;
        // Runs after the id changes, so the UI state built here reflects the new type.
        this.this$0.updateUi();
        return Unit.INSTANCE;
    }
}
