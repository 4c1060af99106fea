/*
 * Handles the four clicks of the gender registration step, chosen by the mode fixed at
 * construction. Modes 0 and 1 store that number as the gender, mode 2 presses the host's back
 * button, and any other value opens an info dialog. The gender paths write into the RegisterData
 * held by the fragment's navigation arguments. They then build the next-step direction from that
 * same object and the center info, so the chosen gender travels forward inside the registration
 * data rather than as a separate argument.
 */
package app.signup;

import android.view.View;

import app.customization.CustomAppConfig;
import app.dialog.InfoDialogFragment;

import back.BackButton;
import back.BackHost;

import base.LazyValue;

import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;
import com.zalnerix.common.entities.uimodel.commons.InfoDataModel;
import com.zalnerix.login.fragment.StepsGenderFragment;

import helpers.AnalyticsHelper;

import nav.ArgsLazy;
import nav.Destination;
import androidx.navigation.Navigator;

import support.KotlinSupport;

/** Composite click listener for the gender step, bound to the two gender choices, back-press, and info icon. */
public final class StepsGenderClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and never changes after construction, so one listener instance
     * serves exactly one control.
     */
    public final int mode;
    public final StepsGenderFragment fragment;

    public StepsGenderClickListener(StepsGenderFragment stepsGenderFragment, int mode) {
        this.mode = mode;
        this.fragment = stepsGenderFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        StepsGenderFragment stepsGenderFragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    int stable = StepsGenderFragment.$stable;
                    KotlinSupport.checkNotNullParameter(stepsGenderFragment, "this$0");
                    Navigator navController = stepsGenderFragment.navController;
                    // The controller is a late-set property; reading it before the fragment
                    // assigns it fails here, so the path never continues with a null controller.
                    if (navController == null) {
                        KotlinSupport.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    ArgsLazy args = stepsGenderFragment.args;
                    StepsGenderFragmentArgs value = (StepsGenderFragmentArgs) args.getValue();
                    Integer gender = 0;
                    RegisterData registerData = value.registerData;
                    // Mutates the argument object in place, so the next step and anything else
                    // holding these args sees gender 0.
                    registerData.setGender(gender);
                    CenterRegisterInfo centerToken = ((StepsGenderFragmentArgs) args.getValue()).centerToken;
                    // A null center fails fast, before the direction is built.
                    KotlinSupport.checkNotNullParameter(centerToken, "centerToken");
                    StepsGenderDirection direction = new StepsGenderDirection(registerData, centerToken);
                    Destination destination = navController.getCurrentDestination();
                    // Navigates only while there is a current destination that still defines the
                    // action, so a second tap after leaving this step does nothing instead of
                    // navigating twice.
                    if (destination != null && destination.findAction(direction.actionId) != null) {
                        navController.navigate(direction);
                    }
                    return;
                }
            case 1:
                {
                    int stable = StepsGenderFragment.$stable;
                    KotlinSupport.checkNotNullParameter(stepsGenderFragment, "this$0");
                    Navigator navController = stepsGenderFragment.navController;
                    if (navController == null) {
                        KotlinSupport.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    ArgsLazy args = stepsGenderFragment.args;
                    StepsGenderFragmentArgs value = (StepsGenderFragmentArgs) args.getValue();
                    Integer gender = 1;
                    RegisterData registerData = value.registerData;
                    // Same path as mode 0, differing only in storing gender 1.
                    registerData.setGender(gender);
                    CenterRegisterInfo centerToken = ((StepsGenderFragmentArgs) args.getValue()).centerToken;
                    KotlinSupport.checkNotNullParameter(centerToken, "centerToken");
                    StepsGenderDirection direction = new StepsGenderDirection(registerData, centerToken);
                    Destination destination = navController.getCurrentDestination();
                    if (destination != null && destination.findAction(direction.actionId) != null) {
                        navController.navigate(direction);
                    }
                    return;
                }
            case 2:
                {
                    int stable = StepsGenderFragment.$stable;
                    KotlinSupport.checkNotNullParameter(stepsGenderFragment, "this$0");
                    BackHost activity = stepsGenderFragment.getActivity();
                    // Either a null activity or a null back button skips the press silently.
                    if (activity != null) {
                        BackButton backButton = activity.getBackButton();
                        if (backButton != null) {
                            backButton.press();
                        }
                    }
                    return;
                }
            default:
                {
                    int stable = StepsGenderFragment.$stable;
                    KotlinSupport.checkNotNullParameter(stepsGenderFragment, "this$0");
                    int dialogStable = InfoDialogFragment.$stable;
                    // The dialog text comes from four string resources; both colors come from the
                    // app config, read twice through the same lazy value.
                    InfoDataModel model = new InfoDataModel(stepsGenderFragment.getString(2131952980), stepsGenderFragment.getString(2131953404),
                            stepsGenderFragment.getString(2131953405), stepsGenderFragment.getString(2131952954), null, 16, null);
                    LazyValue appConfig = stepsGenderFragment.appConfig;
                    // The dialog is shown on the parent fragment manager under the tag
                    // INFO_DATA_REQUEST, the same tag the height step uses for its info dialog.
                    AnalyticsHelper.createInfoDialog(model, ((CustomAppConfig) appConfig.getValue()).getPrimaryColor(), ((CustomAppConfig) appConfig.getValue()).getSecondaryColor())
                            .show(stepsGenderFragment.getParentFragmentManager(), "INFO_DATA_REQUEST");
                    return;
                }
        }
    }
}
