package app.workout.listeners;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem;
import com.zalnerix.common.entities.api.training.addreplace.Sport;

/**
 * Callbacks from the exercise filter screen; each selection or clear is reported separately.
 */
public interface ExerciseFilterListener {
    void onCancel();

    void onFilterSelected(ExercisesObjectiveFilterItem type);

    void onActivitySelected(Activity activity);

    void onItemChanged(int position, int type, String text);

    void onClear();

    void onSportSelected(Sport sport);
}
