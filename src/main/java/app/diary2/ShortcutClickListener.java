/*
 * Click handler whose branches each read one static field, or nothing for mode 3, and then return
 * without changing views or navigating.
 */
package app.diary2;

import android.view.View;

import com.zalnerix.inductionassistant.ui.fragments.InductionAssistantListFragment;
import com.zalnerix.training.trainingsession.fragment.SessionsTrainingFragment;

import workout.ui.ExerciseNameViewHolder;

public final class ShortcutClickListener implements View.OnClickListener {
    public final int action;

    public ShortcutClickListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(View view) {
        // DiaryActivityAdapter passes mode 0, which reads DiaryActivityViewHolder.CLASS_INIT. Any
        // mode above 3 reads ExerciseNameViewHolder.viewType.
        switch (this.action) {
            case 0:
                int i = DiaryActivityViewHolder.CLASS_INIT;
                return;
            case 1:
                int i2 = InductionAssistantListFragment.DEFAULT_VALUE;
                return;
            case 2:
                int i3 = SessionsTrainingFragment.DEFAULT_ARG;
                return;
            case 3:
                return;
            default:
                int i4 = ExerciseNameViewHolder.viewType;
                return;
        }
    }
}
