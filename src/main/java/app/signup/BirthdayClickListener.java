/*
 * One click listener serves several buttons of the birthday step, and the action index given at
 * construction picks what onClick does. Action 0 opens a date picker that starts on today's date
 * and reports the picked date back to the fragment. Action 1 writes the fragment's selected date
 * into the registration data from the navigation arguments, then moves on either to the height
 * step or to the terms step. Action 2 triggers the activity's back handling. Any other value shows
 * an info dialog coloured from the app settings.
 */
package app.signup;

import runtime.KotlinRuntime;

import android.app.DatePickerDialog;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import analytics.AnalyticsHelper;

import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;
import com.zalnerix.common.entities.uimodel.commons.InfoDataModel;
import com.zalnerix.login.fragment.StepsDateBirthdayFragment;

import dialogs.InfoDataDialogFragment;

import java.util.Calendar;

import kotlin.Lazy;

import app.account.usecase.SettingsRepository;

public final class BirthdayClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 opens the date picker, 1 continues, 2 goes back, and any
     * other value shows the info dialog.
     */
    public final int action;
    /**
     * The birthday step whose state each branch reads: the selected date, the navigation
     * controller, the navigation arguments and the lazily built settings.
     */
    public final StepsDateBirthdayFragment fragment;

    public BirthdayClickListener(StepsDateBirthdayFragment stepsDateBirthdayFragment, int action) {
        this.action = action;
        this.fragment = stepsDateBirthdayFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        StepsDateBirthdayFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                int defaultIndex = StepsDateBirthdayFragment.DEFAULT_INDEX;
                KotlinRuntime.checkNotNullParameter(fragment, "this$0");
                // Calendar.getInstance returns the current date and time, and fields 1, 2 and 5
                // are YEAR, the zero-based MONTH and DAY_OF_MONTH, so the picker opens on today.
                Calendar mCalendar = Calendar.getInstance();
                // The fragment is passed as the dialog's OnDateSetListener, so the fragment itself
                // receives the date the user picks.
                new DatePickerDialog(fragment.requireContext(), 2132017651, fragment, mCalendar.get(1), mCalendar.get(2), mCalendar.get(5)).show();
                break;
            }
            case 1: {
                int defaultIndex = StepsDateBirthdayFragment.DEFAULT_INDEX;
                KotlinRuntime.checkNotNullParameter(fragment, "this$0");
                String birthday = fragment.selectedDate;
                // If no date has been chosen yet, the click does nothing and gives no message.
                if (birthday != null) {
                    // A boolean string resource picks the next step. Boolean.parseBoolean returns
                    // true only for "true" in any letter case, so that text goes to the height
                    // step and any other text goes to the terms step.
                    if (Boolean.parseBoolean(fragment.getString(2131951832))) {
                        NavController navController = fragment.navController;
                        // navController is a late-initialized property, so reading it before it is
                        // assigned throws instead of returning null.
                        if (navController == null) {
                            KotlinRuntime.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        // The RegisterData taken from the arguments is changed in place to hold
                        // the birthday before it is handed to the next destination, so the
                        // birthday travels on with it.
                        RegisterData registerData = ((StepsDateBirthdayFragmentArgs) fragment.viewModel.getValue()).registerData;
                        registerData.setBirthday(birthday);
                        CenterRegisterInfo centerToken = ((StepsDateBirthdayFragmentArgs) fragment.viewModel.getValue()).centerToken;
                        KotlinRuntime.checkNotNullParameter(centerToken, "centerToken");
                        ActionStepsBirthdateToStepsHeight actionToHeight = new ActionStepsBirthdateToStepsHeight(registerData, centerToken);
                        NavDestination currentDestination = navController.getCurrentDestination();
                        // The app navigates only when the current destination declares this
                        // action. A second tap after the screen has already moved on therefore
                        // does nothing instead of throwing.
                        if (currentDestination != null && currentDestination.getAction(R.id.actionToHeight) != null) {
                            navController.navigate(actionToHeight);
                        }
                    } else {
                        NavController navController2 = fragment.navController;
                        if (navController2 == null) {
                            KotlinRuntime.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        RegisterData registerData2 = ((StepsDateBirthdayFragmentArgs) fragment.viewModel.getValue()).registerData;
                        registerData2.setBirthday(birthday);
                        CenterRegisterInfo centerToken2 = ((StepsDateBirthdayFragmentArgs) fragment.viewModel.getValue()).centerToken;
                        KotlinRuntime.checkNotNullParameter(centerToken2, "centerToken");
                        ActionStepsBirthdateToSignUpTermsConditions actionToTermsConditions = new ActionStepsBirthdateToSignUpTermsConditions(registerData2, centerToken2);
                        NavDestination currentDestination2 = navController2.getCurrentDestination();
                        // Same guard as the height branch, here checking the terms action before
                        // navigating.
                        if (currentDestination2 != null && currentDestination2.getAction(2131361938) != null) {
                            navController2.navigate(actionToTermsConditions);
                        }
                    }
                }
                break;
            }
            case 2: {
                int defaultIndex = StepsDateBirthdayFragment.DEFAULT_INDEX;
                KotlinRuntime.checkNotNullParameter(fragment, "this$0");
                // A fragment that is not attached has no activity, and then the back press is
                // skipped.
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
                break;
            }
            default: {
                int defaultIndex = StepsDateBirthdayFragment.DEFAULT_INDEX;
                KotlinRuntime.checkNotNullParameter(fragment, "this$0");
                int dialogState = InfoDataDialogFragment.INITIAL_STATE;
                // The dialog's four texts come from string resources. The remaining constructor
                // arguments are passed exactly as written.
                InfoDataModel infoDataModel = new InfoDataModel(fragment.getString(2131952980), fragment.getString(2131953404), fragment.getString(2131953405), fragment.getString(2131952954), null, 16, null);
                Lazy glocalProvider = fragment.configLazy;
                // configLazy builds the settings repository on its first getValue, and both colour
                // reads share that one instance. The dialog is shown on the parent fragment
                // manager under the tag "INFO_DATA_REQUEST".
                AnalyticsHelper.newInstance(infoDataModel, ((SettingsRepository) glocalProvider.getValue()).customAppRepository.getPrimaryColor(), ((SettingsRepository) glocalProvider.getValue()).customAppRepository.getSecondaryColor()).show(fragment.getParentFragmentManager(), "INFO_DATA_REQUEST");
                break;
            }
        }
    }
}
