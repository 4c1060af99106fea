/*
 * Handles the two buttons of the activity-log details screen. Variant 0 saves the entered value,
 * but only when the screen is not editing an existing entry. It shows the loading layout, then
 * saves either a sport or an activity through the logs view model, depending on the sub-filter id.
 * Any other variant navigates back.
 */
package app.navigation3;

import android.view.View;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment;

import app.training.calendar.ActivityViewModel;

public final class RegisterActivityLogsClickListener implements View.OnClickListener {
    public final RegisterActivityLogsInCalendarDetailsFragment fragment;
    // Selects between the save and the back button.
    public final int variant;

    public RegisterActivityLogsClickListener(RegisterActivityLogsInCalendarDetailsFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // In edition mode this button does nothing.
                if (!fragment.getArgsViewModel().data.isEdition()) {
                    // 0 is View.VISIBLE. RegisterActivityLogsObserver hides the layout again when
                    // it receives a false save result.
                    fragment.binding.loadingLayout.setVisibility(0);
                    int subFilterId = fragment.getArgsViewModel().data.getSubFilterId();
                    // 13 is the sub-filter id that the sport option sets in
                    // TypeRegisterSportActivityClickListener; any other id takes the activity path
                    // below.
                    if (subFilterId == 13) {
                        Sport sport = fragment.getArgsViewModel().data.getSport();
                        if (sport != null) {
                            ActivityViewModel logsViewModel = fragment.getLogsViewModel();
                            // String.valueOf turns a null text into the string "null" rather than
                            // throwing.
                            String value = String.valueOf(fragment.binding.valueEditText.getText());
                            // Mask 8 leaves the time argument at its default value.
                            ActivityViewModel.saveSport$default(logsViewModel, sport, fragment.editedSerie, value, 0L, 8);
                        }
                        return;
                    }
                    Activity activity = fragment.getArgsViewModel().data.getActivity();
                    if (activity != null) {
                        ActivityViewModel logsViewModel2 = fragment.getLogsViewModel();
                        String value = String.valueOf(fragment.binding.valueEditText.getText());
                        // Mask 8 leaves the time argument at its default value.
                        ActivityViewModel.saveActivity$default(logsViewModel2, activity, fragment.editedSerie, value, 0L, 8);
                    }
                }
                return;
            default:
                fragment.navigateBack();
                return;
        }
    }
}
