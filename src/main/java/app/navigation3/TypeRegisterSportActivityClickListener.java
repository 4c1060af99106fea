/*
 * Handles the buttons of the screen where the user chooses between logging an activity or a sport.
 * Variant 0 finishes the host activity. Variants 1 and 2 store sub-filter id 0 or 13 on the
 * fragment, check the matching radio button, uncheck the other and update the continue button. Any
 * other variant navigates onward with the stored id and the time from the fragment's arguments,
 * using the keys that RegisterActivityLogsInCalendarFragmentArgs.fromBundle reads.
 */
package app.navigation3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.zalnerix.training.calendar.fragment.TypeRegisterSportActivityFragment;

public final class TypeRegisterSportActivityClickListener implements View.OnClickListener {
    public final TypeRegisterSportActivityFragment fragment;
    // Selects which of the screen's buttons this listener handles.
    public final int variant;

    public TypeRegisterSportActivityClickListener(TypeRegisterSportActivityFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        boolean saveEnabled;
        switch (this.variant) {
            case 0:
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 1:
                fragment.selectedSubFilterId = 0;
                fragment.binding.activityOption.radioButton.setChecked(true);
                fragment.binding.sportOption.radioButton.setChecked(false);
                // Only an id of -1 disables the button. With the id just set to 0, the check fails
                // and continue is enabled.
                if (fragment.selectedSubFilterId == -1) {
                    saveEnabled = false;
                } else {
                    saveEnabled = true;
                }
                fragment.binding.btnContinue.setEnabled(saveEnabled);
                return;
            case 2:
                fragment.selectedSubFilterId = 13;
                fragment.binding.activityOption.radioButton.setChecked(false);
                fragment.binding.sportOption.radioButton.setChecked(true);
                // With the id just set to 13, this check also fails, so continue is enabled.
                if (fragment.selectedSubFilterId == -1) {
                    saveEnabled = false;
                } else {
                    saveEnabled = true;
                }
                fragment.binding.btnContinue.setEnabled(saveEnabled);
                return;
            default:
                NavController navController = fragment.navController;
                // The id is read at click time, so it comes from whichever option was tapped last.
                int selectedSubFilterId = fragment.selectedSubFilterId;
                TypeRegisterSportActivityFragmentArgs typeRegisterSportActivityFragmentArgs = fragment.getArgs();
                NavDestination currentDestination = navController.getCurrentDestination();
                // Only navigate when the current destination offers the action.
                if (currentDestination != null && currentDestination.getAction(2131361981) != null) {
                    // Runs only when the current destination has the action. Otherwise the click
                    // is ignored instead of navigate being called with an action it cannot
                    // resolve.
                    Bundle bundle = new Bundle();
                    bundle.putInt("subFilterId", selectedSubFilterId);
                    bundle.putLong("timeInMillis", typeRegisterSportActivityFragmentArgs.timeInMillis);
                    navController.navigate(2131361981, bundle);
                    return;
                }
                return;
        }
    }
}
