/*
 * Moves the timer on to its next phase by starting the timer that matches the view model's timer
 * type, as one coroutine step with no suspension. Ordinal 1 starts the rest timer and ordinal 2
 * the execute timer. Any other ordinal leaves the timer untouched. Nothing else is written here
 * beyond what those static starters do.
 */
package app.workout2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class RunPhaseActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerViewModel viewModel;

    public RunPhaseActionCoroutine(TimerViewModel timerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = timerViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new RunPhaseActionCoroutine(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        RunPhaseActionCoroutine runPhase = (RunPhaseActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends here, so its result is dropped and Unit is returned.
        runPhase.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TimerViewModel timerViewModel = this.viewModel;
        int ordinal = timerViewModel.timerType.ordinal();
        // Example: a timer type with ordinal 0 matches neither check and returns without starting
        // anything.
        if (ordinal != 1) {
            if (ordinal == 2) {
                TimerViewModel.startExecuteTimer(timerViewModel);
            }
        } else {
            TimerViewModel.startRestTimer(timerViewModel);
        }
        return Unit.INSTANCE;
    }
}
