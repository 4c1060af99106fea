/*
 * Starts or resumes the timer view model in the mode given by timerType, as a coroutine body that
 * never suspends. It first marks the timer as running and not paused and records the type and the
 * resume flag. It then either schedules a per-second chronometer task itself or hands off to a
 * static starter on the view model. The starter is chosen by timerType and the current
 * intervalType, so it depends on the value left by earlier steps, such as the reset that sets
 * DOWNCOUNT.
 */
package app.workout2;

import app.ui.components.IntervalType;
import app.workout.navigation.FilterWorkoutsScreen;
import app.workout.ui2.TimerType;
import dto.RestTimeDto;
import java.util.Timer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import runtime.ResultSupport;

public final class StartTimerCoroutine extends SuspendLambda implements Function2 {
    public final TimerViewModel viewModel;
    public final TimerType timerType;
    public final boolean resume;

    public StartTimerCoroutine(TimerViewModel timerViewModel, TimerType timerType, boolean resume, Continuation continuation) {
        super(2, continuation);
        this.viewModel = timerViewModel;
        this.timerType = timerType;
        this.resume = resume;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartTimerCoroutine(this.viewModel, this.timerType, this.resume, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        StartTimerCoroutine startTimer = (StartTimerCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        startTimer.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultSupport.throwOnFailure(obj);
        TimerViewModel timerViewModel = this.viewModel;
        timerViewModel.isPaused.set(false);
        timerViewModel.isRunning.set(true);
        TimerType timerType = this.timerType;
        timerViewModel.timerType = timerType;
        boolean resume = this.resume;
        // resumed follows the argument for every type; only the chronometer path clears it again
        // below.
        timerViewModel.resumed = resume;
        if (timerType == TimerType.CHRONOMETER) {
            if (resume) {
                // Resuming steps elapsedSeconds back by one, for example 42 becomes 41, before the
                // new task's first run.
                timerViewModel.elapsedSeconds--;
                timerViewModel.resumed = false;
            } else {
                // A fresh chronometer restarts from zero and gets a new RestTimeDto.
                timerViewModel.elapsedSeconds = 0;
                timerViewModel.restTimeDto = new RestTimeDto(0, 0, 7, 0);
            }
            timerViewModel.restCountdown = timerViewModel.defaultRestTime;
            timerViewModel.timerLabel = timerType.label;
            // Tick once per second
            Timer timer = FilterWorkoutsScreen.createTimer();
            // Zero delay runs the first tick at once, then every 1000 ms at a fixed rate. The
            // Timer is stored so that pause and reset can cancel it.
            timer.scheduleAtFixedRate(new WorkoutTimerTask(timerViewModel, 0), 0L, 1000L);
            timerViewModel.timer = timer;
        } else {
            TimerType timerMode = TimerType.TIMER;
            if (timerType == timerMode && timerViewModel.intervalType == IntervalType.DOWNCOUNT) {
                TimerViewModel.startDownCountTimer(timerViewModel);
            } else if (timerType == timerMode && timerViewModel.intervalType == IntervalType.RESTTIME) {
                TimerViewModel.startRestTimer(timerViewModel);
            } else {
                TimerType intervalsMode = TimerType.INTERVALS;
                if (timerType == intervalsMode && timerViewModel.intervalType == IntervalType.DOWNCOUNT) {
                    TimerViewModel.startDownCountTimer(timerViewModel);
                } else if (timerType == intervalsMode && timerViewModel.intervalType == IntervalType.RESTTIME) {
                    // For INTERVALS in the rest phase, only a resume continues the rest; a fresh
                    // start begins with the down count instead.
                    if (resume) {
                        TimerViewModel.startRestTimer(timerViewModel);
                    } else {
                        TimerViewModel.startDownCountTimer(timerViewModel);
                    }
                } else if (timerType == intervalsMode && timerViewModel.intervalType == IntervalType.EXECUTE) {
                    // Combinations that match no branch, such as TIMER with EXECUTE, start
                    // nothing, even though isRunning is already true.
                    TimerViewModel.startExecuteTimer(timerViewModel);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
