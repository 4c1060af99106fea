/*
 * Switches a TimerViewModel into its downcount phase. It either keeps the remaining count from a
 * pause or restarts it from downcountStart, cancels any running Timer, zeroes the elapsed values,
 * then schedules a ClickTimerTask that fires once a second. The new Timer is stored back on the
 * view model so the next phase change can cancel it.
 */
package app.workout2;

import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineScope;
import app.ui.click.ClickTimerTask;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ui.components.IntervalType;
import app.workout.navigation.FilterWorkoutsScreen;
import dto.RestTimeDto;

public final class StartDownCountCoroutine extends SuspendLambda implements Function2 {
    public final TimerViewModel viewModel;

    public StartDownCountCoroutine(TimerViewModel timerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = timerViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StartDownCountCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StartDownCountCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AtomicBoolean atomicBoolean = new AtomicBoolean(true);
        TimerViewModel timerViewModel = this.viewModel;
        // A resume consumes the isResumed flag and keeps downcountRemaining; a fresh start resets
        // it to downcountStart.
        if (timerViewModel.isResumed) {
            timerViewModel.isResumed = false;
        } else {
            timerViewModel.downcountRemaining = timerViewModel.downcountStart;
        }
        Timer timer = timerViewModel.timer;
        // The previous Timer is cancelled first, so only one task ticks the shared counters.
        if (timer != null) {
            timer.cancel();
        }
        // Unlike the execute phase, the downcount also sets elapsedSeconds back to zero.
        timerViewModel.elapsedSeconds = 0;
        timerViewModel.elapsedTime = new RestTimeDto(0, 0, 7, 0);
        timerViewModel.intervalType = IntervalType.DOWNCOUNT;
        timerViewModel.timerTypeId = timerViewModel.timerType.id;
        Timer createTimer = FilterWorkoutsScreen.createTimer();
        // With zero delay and a 1000 ms period, the first tick runs at once and then every second.
        createTimer.scheduleAtFixedRate(new ClickTimerTask(timerViewModel, 3, atomicBoolean), 0L, 1000L);
        timerViewModel.timer = createTimer;
        return Unit.INSTANCE;
    }
}
