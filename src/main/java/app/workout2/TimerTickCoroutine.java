/*
 * Pauses the timer view model as a coroutine step with no suspension: it sets isPaused, cancels
 * the stored Timer and publishes the state through updateState. Which counter goes up by one
 * depends on timerType and intervalType. The chronometer raises none, a down count raises
 * downCount, a rest phase raises restCountdown, and an INTERVALS execute phase raises
 * executeCount. Every cancelling branch needs timer to be set, as the chronometer path of
 * StartTimerCoroutine does.
 */
package app.workout2;

import app.ui.components.IntervalType;
import app.workout.ui.RuntimeHelpers;
import app.workout.ui2.TimerType;
import java.util.Timer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import runtime.ResultSupport;

public final class TimerTickCoroutine extends SuspendLambda implements Function2 {
    public final TimerViewModel viewModel;

    public TimerTickCoroutine(TimerViewModel timerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = timerViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new TimerTickCoroutine(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        TimerTickCoroutine tick = (TimerTickCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        tick.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultSupport.throwOnFailure(obj);
        TimerViewModel timerViewModel = this.viewModel;
        // Pause: cancel the running timer and bump the counter of the current phase
        timerViewModel.isPaused.set(true);
        TimerType timerType = timerViewModel.timerType;
        if (timerType == TimerType.CHRONOMETER) {
            Timer timer = timerViewModel.timer;
            // A null timer goes to throwNotInitialized with the name chrono. The throw null after
            // it keeps control from falling through if that call returns.
            if (timer == null) {
                RuntimeHelpers.throwNotInitialized("chrono");
                throw null;
            }
            timer.cancel();
            timerViewModel.updateState();
        } else {
            TimerType timerMode = TimerType.TIMER;
            if (timerType == timerMode && timerViewModel.intervalType == IntervalType.DOWNCOUNT) {
                Timer timer = timerViewModel.timer;
                if (timer == null) {
                    RuntimeHelpers.throwNotInitialized("chrono");
                    throw null;
                }
                timer.cancel();
                // Example: a down count paused at 5 is stored as 6 before the state is published.
                timerViewModel.downCount++;
                timerViewModel.updateState();
            } else if (timerType == timerMode && timerViewModel.intervalType == IntervalType.RESTTIME) {
                Timer timer = timerViewModel.timer;
                if (timer == null) {
                    RuntimeHelpers.throwNotInitialized("chrono");
                    throw null;
                }
                timer.cancel();
                // restCountdown goes up by one in the same way, for example 30 becomes 31.
                timerViewModel.restCountdown++;
                timerViewModel.updateState();
            } else {
                TimerType intervalsMode = TimerType.INTERVALS;
                if (timerType == intervalsMode && timerViewModel.intervalType == IntervalType.DOWNCOUNT) {
                    Timer timer = timerViewModel.timer;
                    if (timer == null) {
                        RuntimeHelpers.throwNotInitialized("chrono");
                        throw null;
                    }
                    timer.cancel();
                    timerViewModel.downCount++;
                    timerViewModel.updateState();
                } else if (timerType == intervalsMode && timerViewModel.intervalType == IntervalType.RESTTIME) {
                    Timer timer = timerViewModel.timer;
                    if (timer == null) {
                        RuntimeHelpers.throwNotInitialized("chrono");
                        throw null;
                    }
                    timer.cancel();
                    timerViewModel.restCountdown++;
                    timerViewModel.updateState();
                } else if (timerType == intervalsMode && timerViewModel.intervalType == IntervalType.EXECUTE) {
                    Timer timer = timerViewModel.timer;
                    if (timer == null) {
                        RuntimeHelpers.throwNotInitialized("chrono");
                        throw null;
                    }
                    timer.cancel();
                    timerViewModel.executeCount++;
                    timerViewModel.updateState();
                }
            }
        }
        // When no branch matched, for example TIMER with EXECUTE, only isPaused changed: the Timer
        // was not cancelled and updateState was not called.
        return Unit.INSTANCE;
    }
}
