/*
 * Per-second timer step for TimerViewModel, where mode chooses among counting up, the execute
 * countdown and the rest countdown. Each tick writes the display time and progress, then publishes
 * state through emitTimerState. When a countdown passes zero, the tick hands control to
 * onExecuteFinished, onRestFinished or finishTimer. Execute and rest keep their own counters but
 * share completedRounds and timerConfig.rounds.
 */
package app.workout2;

import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

import timeutil.TimeConversions;
import app.workout.ui2.TimerType;

public final class WorkoutTimerTask extends TimerTask {
    public final int mode;
    public final TimerViewModel viewModel;

    public WorkoutTimerTask(TimerViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        TimerViewModel timerViewModel = viewModel;
        switch (mode) {
            case 0:
                // counts the elapsed seconds up
                timerViewModel.elapsedTime = TimeConversions.toRestTime(timerViewModel.elapsedSeconds);
                timerViewModel.emitTimerState();
                // Incremented after publishing, so the first tick shows 0 seconds.
                timerViewModel.elapsedSeconds++;
                return;
            case 1: {
                // counts the execute phase down, then moves to the next round or finishes
                int remaining = timerViewModel.remainingSeconds;
                // Zero is still shown before the phase ends: with totalSeconds 3 the ticks show 3,
                // 2, 1, 0 and the fifth tick ends the phase. Progress falls from 1.0 to 0, and a
                // totalSeconds of 0 gives NaN because the float division is 0/0.
                if (remaining >= 0) {
                    timerViewModel.displayTime = TimeConversions.toRestTime(remaining);
                    timerViewModel.progress = (float) timerViewModel.remainingSeconds / timerViewModel.totalSeconds;
                    timerViewModel.emitTimerState();
                    timerViewModel.remainingSeconds--;
                } else {
                    AtomicInteger rounds = timerViewModel.completedRounds;
                    // A round is counted each time an execute phase ends, until the count reaches
                    // timerConfig.rounds; for example, with 3 rounds the counter goes 1, 2, 3, and
                    // the next end finishes the timer.
                    if (rounds.get() < timerViewModel.timerConfig.rounds) {
                        rounds.set(rounds.get() + 1);
                        TimerViewModel.onExecuteFinished(timerViewModel);
                    } else {
                        timerViewModel.finishTimer();
                    }
                }
                return;
            }
            default: {
                // counts the rest phase down, then resumes or finishes
                int remaining = timerViewModel.restRemaining;
                if (remaining >= 0) {
                    // In rest mode, elapsedSeconds mirrors the remaining rest seconds.
                    timerViewModel.elapsedSeconds = remaining;
                    timerViewModel.displayTime = TimeConversions.toRestTime(remaining);
                    timerViewModel.progress = (float) timerViewModel.restRemaining / timerViewModel.restTotal;
                    timerViewModel.emitTimerState();
                    timerViewModel.restRemaining--;
                } else if (timerViewModel.completedRounds.get() < timerViewModel.timerConfig.rounds
                        && timerViewModel.timerType != TimerType.TIMER) {
                    TimerViewModel.onRestFinished(timerViewModel);
                } else {
                    timerViewModel.finishTimer();
                }
                return;
            }
        }
    }
}
