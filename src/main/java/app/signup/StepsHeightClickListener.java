package app.signup;

import android.view.View;

import app.customization.CustomAppConfig;
import app.dialog.InfoDialogFragment;
import app.ui.ChartDefaults;

import back.BackButton;
import back.BackHost;

import base.LazyValue;

import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;
import com.zalnerix.common.entities.uimodel.commons.InfoDataModel;
import com.zalnerix.login.fragment.StepsHeightFragment;

import helpers.AnalyticsHelper;

import java.util.Arrays;

import nav.Destination;
import androidx.navigation.Navigator;

import ranges.HeightRange;

import support.KotlinSupport;

import text.StringUtils;

import ui.binding4.FormBinding;

/** Composite click listener for the next button, back-press, and info-popup actions. */
public final class StepsHeightClickListener implements View.OnClickListener {
    public final int mode;
    public final StepsHeightFragment fragment;

    public StepsHeightClickListener(StepsHeightFragment stepsHeightFragment, int mode) {
        this.mode = mode;
        this.fragment = stepsHeightFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        StepsHeightFragment stepsHeightFragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    int stable = StepsHeightFragment.$stable;
                    KotlinSupport.checkNotNullParameter(stepsHeightFragment, "this$0");
                    try {
                        double ceil;
                        // Centres that use imperial units read feet and inches; all others read
                        // centimetres.
                        if (stepsHeightFragment.getArgs().centerToken.isImperialMetric()) {
                            Object[] parts = new Object[2];
                            FormBinding binding = stepsHeightFragment.binding;
                            if (binding == null) {
                                KotlinSupport.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Commas become dots and minus signs are removed, so negative input is
                            // read as positive.
                            parts[0] = StringUtils.trim(StringUtils.replace(StringUtils.replace(String.valueOf(binding.feetInput.getText()), ",", "."), "-", ""))
                                    .toString();
                            FormBinding binding1 = stepsHeightFragment.binding;
                            if (binding1 == null) {
                                KotlinSupport.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            parts[1] = StringUtils.trim(StringUtils.replace(StringUtils.replace(String.valueOf(binding1.inchesInput.getText()), ",", "."), "-", ""))
                                    .toString();
                            // Feet value converted to centimetres
                            ceil = Math.ceil(Double.parseDouble(String.format("%s.%s", Arrays.copyOf(parts, 2)))
                                    / 0.03280839895013123);
                        } else {
                            FormBinding binding = stepsHeightFragment.binding;
                            if (binding == null) {
                                KotlinSupport.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Centimetre input is truncated toward zero, not rounded up as in the
                            // imperial branch.
                            ceil = Double.parseDouble(StringUtils.replace(StringUtils.replace(String.valueOf(binding.centimetersInput.getText()), ",", "."),
                                    "-", ""));
                        }
                        int height = (int) ceil;
                        HeightRange range = ChartDefaults.heightRange;
                        int first = range.first;
                        // Both range bounds are inclusive; out-of-range values show the height
                        // error without navigating.
                        if (height <= range.last && first <= height) {
                            FormBinding binding = stepsHeightFragment.binding;
                            if (binding == null) {
                                KotlinSupport.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // All three error fields are cleared, whichever unit was used for
                            // input.
                            binding.feetLayout.setError(null);
                            FormBinding binding1 = stepsHeightFragment.binding;
                            if (binding1 == null) {
                                KotlinSupport.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding1.inchesLayout.setError(null);
                            FormBinding binding2 = stepsHeightFragment.binding;
                            if (binding2 == null) {
                                KotlinSupport.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding2.centimetersLayout.setError(null);
                            Navigator navController = stepsHeightFragment.navController;
                            if (navController == null) {
                                KotlinSupport.throwUninitializedPropertyAccessException("navController");
                                throw null;
                            }
                            RegisterData registerData = stepsHeightFragment.getArgs().registerData;
                            registerData.setHeight(height);
                            CenterRegisterInfo centerToken = stepsHeightFragment.getArgs().centerToken;
                            KotlinSupport.checkNotNullParameter(centerToken, "centerToken");
                            StepsHeightDirection direction = new StepsHeightDirection(registerData, centerToken);
                            Destination destination = navController.getCurrentDestination();
                            // This checks a fixed action id, not the id carried by the direction
                            // object.
                            if (destination != null && destination.findAction(2131361942) != null) {
                                navController.navigate(direction);
                            }
                        } else {
                            stepsHeightFragment.showHeightError();
                        }
                    } catch (NumberFormatException e) {
                        stepsHeightFragment.showHeightError();
                    }
                    return;
                }
            case 1:
                {
                    int stable = StepsHeightFragment.$stable;
                    KotlinSupport.checkNotNullParameter(stepsHeightFragment, "this$0");
                    BackHost activity = stepsHeightFragment.getActivity();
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
                    int stable = StepsHeightFragment.$stable;
                    KotlinSupport.checkNotNullParameter(stepsHeightFragment, "this$0");
                    int dialogStable = InfoDialogFragment.$stable;
                    InfoDataModel model = new InfoDataModel(stepsHeightFragment.getString(2131952980), stepsHeightFragment.getString(2131953404),
                            stepsHeightFragment.getString(2131953405), stepsHeightFragment.getString(2131952954), null, 16, null);
                    LazyValue appConfig = stepsHeightFragment.appConfig;
                    AnalyticsHelper.createInfoDialog(model, ((CustomAppConfig) appConfig.getValue()).getPrimaryColor(), ((CustomAppConfig) appConfig.getValue()).getSecondaryColor())
                            .show(stepsHeightFragment.getParentFragmentManager(), "INFO_DATA_REQUEST");
                    return;
                }
        }
    }
}
