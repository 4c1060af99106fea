package tasks;

import android.view.View;

import databinding.ExerciseNameBinding;
import workout.ui.ExerciseNameViewHolder;

// Written for training/workoutdetails/WorkoutDetailsObserver (kind 3, a saved observation of the
// workout details list): the first commit names it and holds no file for it.

/**
 * Posted runnable that applies a flag to its target once the current layout pass is over; kind 5
 * is the observation row of the workout details list, the flag telling whether the exercise has
 * an observation now.
 */
public final class FlagRunnable implements Runnable {
    public final Object target;
    public final boolean flag;
    public final int kind;

    public FlagRunnable(Object target, boolean flag, int kind) {
        this.target = target;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 5) {
            ExerciseNameViewHolder holder = (ExerciseNameViewHolder) this.target;
            ExerciseNameBinding binding = holder.binding;
            // The save is over: the row leaves its loading state, and the observation line (the
            // row's title) shows only when there is an observation.
            binding.loadingView.setVisibility(View.GONE);
            binding.contentView.setVisibility(View.VISIBLE);
            binding.titleView.setVisibility(this.flag ? View.VISIBLE : View.GONE);
        }
    }
}
