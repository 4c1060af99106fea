package trainingsession.adapters;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.Sport;

// Written for app/ui/clicks/ActionClickListener (case 28 and the default case): the first commit
// names it and holds no file for it.

/** Told which sport or activity of a training session list was tapped. */
public interface TrainingSessionListener {
    void onSportSelected(Sport sport);

    void onActivitySelected(Activity activity);
}
