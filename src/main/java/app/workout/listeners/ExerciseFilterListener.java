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

    /**
     * The shared selection (ElementsSelectedToAddOrReplace) changed under a row's switch
     * (ActionDispatcher's activity rows). The screens read that selection when the member confirms,
     * so by default there is nothing more to do.
     */
    default void onSelectionChanged() {
    }
}
