/*
 * Switches a TimerViewModel into its execute phase. It keeps remainingSeconds when resuming or
 * resets it to totalSeconds, cancels the old Timer, clears elapsedTime, and schedules a
 * WorkoutTimerTask in mode 1 to count down once a second. elapsedSeconds is not reset here.
 */
package app.workout2;

import java.util.Timer;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ui.components.IntervalType;
import app.workout.navigation.FilterWorkoutsScreen;
import dto.RestTimeDto;

public final class StartExecuteCoroutine extends SuspendLambda implements Function2 {
    public final TimerViewModel viewModel;

    public StartExecuteCoroutine(TimerViewModel timerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = timerViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StartExecuteCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StartExecuteCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        TimerViewModel timerViewModel = this.viewModel;
        // Resuming clears isResumed and continues from the stored remainingSeconds instead of
        // starting over.
        if (timerViewModel.isResumed) {
            timerViewModel.isResumed = false;
        } else {
            timerViewModel.remainingSeconds = timerViewModel.totalSeconds;
        }
        Timer timer = timerViewModel.timer;
        // The old Timer is cancelled so two tasks never decrement remainingSeconds at the same
        // time.
        if (timer != null) {
            timer.cancel();
        }
        timerViewModel.elapsedTime = new RestTimeDto(0, 0, 7, 0);
        timerViewModel.intervalType = IntervalType.EXECUTE;
        timerViewModel.timerTypeId = timerViewModel.timerType.id;
        Timer createTimer = FilterWorkoutsScreen.createTimer();
        // Mode 1 makes the task count remainingSeconds down and handle round completion; the first
        // tick fires immediately.
        createTimer.scheduleAtFixedRate(new WorkoutTimerTask(timerViewModel, 1), 0L, 1000L);
        timerViewModel.timer = createTimer;
        return Unit.INSTANCE;
    }
}
