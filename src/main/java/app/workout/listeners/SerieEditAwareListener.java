package app.workout.listeners;

import com.zalnerix.common.entities.api.training.workout.Execution;

/**
 * SerieEditListener plus the choice of how an exercise was executed (the executions selector of
 * EditSerieClickListener kind 3).
 */
public interface SerieEditAwareListener extends SerieEditListener {
    /** [execution] was picked for the exercise row at adapter [position]. */
    void onAutomaticParameterSelect(int position, Execution execution);
}
