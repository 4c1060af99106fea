/*
 * Returns the timer view model to its idle state in one coroutine step that never suspends. It
 * cancels the running Timer and clears the atomic tick, running and paused values. It restores the
 * rest, execute and down counters from their defaults, and only then calls updateState, so
 * observers see the complete reset at once.
 */
package app.workout2;

import actions.ActionDispatcher;
import app.ui.components.IntervalType;
import dto.RestTimeDto;
import java.util.Timer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import runtime.ResultSupport;

public final class ResetTimerCoroutine2 extends SuspendLambda implements Function2 {
    public final TimerViewModel viewModel;

    public ResetTimerCoroutine2(TimerViewModel timerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = timerViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetTimerCoroutine2(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ResetTimerCoroutine2 resetTimer = (ResetTimerCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetTimer.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        String formatTime;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultSupport.throwOnFailure(obj);
        TimerViewModel timerViewModel = this.viewModel;
        Timer timer = timerViewModel.timer;
        if (timer != null) {
            // A cancelled Timer cannot be scheduled again. The field keeps it until a later start
            // stores a new one.
            timer.cancel();
        }
        timerViewModel.tickCount.set(0);
        timerViewModel.isRunning.set(false);
        timerViewModel.isPaused.set(false);
        timerViewModel.timerLabel = timerViewModel.timerType.label;
        // With DOWNCOUNT restored, the next start of TIMER or INTERVALS in StartTimerCoroutine
        // goes to startDownCountTimer.
        timerViewModel.intervalType = IntervalType.DOWNCOUNT;
        timerViewModel.resumed = false;
        timerViewModel.restTimeDto = new RestTimeDto(0, 0, 7, 0);
        timerViewModel.elapsedSeconds = 0;
        int restTime = timerViewModel.defaultRestTime;
        timerViewModel.restCountdown = restTime;
        timerViewModel.executeCount = timerViewModel.defaultExecuteCount;
        timerViewModel.downCount = timerViewModel.defaultDownCount;
        // The shown time comes from the same defaultRestTime value just put into restCountdown.
        formatTime = ActionDispatcher.formatTime(restTime);
        timerViewModel.formattedTime = formatTime;
        // Called last so the published state reflects every field set above.
        timerViewModel.updateState();
        return Unit.INSTANCE;
    }
}
