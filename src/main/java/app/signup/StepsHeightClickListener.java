/*
 * Handles the height step's three clicks by mode. Mode 0 reads, validates and submits the height,
 * mode 1 forwards a back press to the activity's dispatcher, and any other value shows an info
 * dialog. For mode 0, the unit system comes from the center info in the fragment's arguments:
 * imperial reads feet and inches and converts them to whole centimetres, while metric reads
 * centimetres directly. A value inside ChartDefaults.primaryRange clears all input errors, is
 * stored in the argument RegisterData and carried to the next screen. A value outside that range,
 * or one that fails to parse, shows the fragment's height error.
 */
package app.signup;

import android.view.View;

import app.customization.CustomAppConfig;
import app.dialog.InfoDialogFragment;
import app.ui.ChartDefaults;

import androidx.fragment.app.FragmentActivity;

import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;
import com.zalnerix.common.entities.uimodel.commons.InfoDataModel;
import com.zalnerix.login.fragment.StepsHeightFragment;

import java.util.Arrays;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;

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
                    Intrinsics.checkNotNullParameter(stepsHeightFragment, "this$0");
                    try {
                        double ceil;
                        // Both unit paths yield a double that is later cast to int; a
                        // NumberFormatException from either path ends in the catch below.
                        if (stepsHeightFragment.getArgs().centerToken.isImperialMetric()) {
                            Object[] parts = new Object[2];
                            FormBinding binding = stepsHeightFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Commas become dots, so 5,5 parses as 5.5; minus signs are removed,
                            // so -5 is read as 5; surrounding whitespace is trimmed.
                            parts[0] = String.valueOf(binding.feetInput.getText()).replace(",", ".").replace("-", "").trim()
                                    .toString();
                            FormBinding binding1 = stepsHeightFragment.binding;
                            if (binding1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Inches are divided by 12 and added to feet, and the total in feet is
                            // divided by feet per centimetre and rounded up. For example, 5 ft 10
                            // in gives 5.8333 / 0.0328084 = 177.8, which rounds up to 178; an
                            // empty field counts as 0 through parseLength.
                            parts[1] = String.valueOf(binding1.inchesInput.getText()).replace(",", ".").replace("-", "").trim()
                                    .toString();
                            // Feet and inches converted to centimetres
                            ceil = Math.ceil((parseLength(parts[0]) + parseLength(parts[1]) / 12.0)
                                    / 0.03280839895013123);
                        } else {
                            FormBinding binding = stepsHeightFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // This path has no empty-text handling, so an empty centimetre field
                            // makes parseDouble throw, which shows the height error.
                            ceil = Double.parseDouble(String.valueOf(binding.centimetersInput.getText()).replace(",", ".")
                                    .replace("-", ""));
                        }
                        // The cast truncates: the imperial value is already whole after rounding
                        // up, but a metric entry of 170.9 becomes 170 because that path is not
                        // rounded.
                        int height = (int) ceil;
                        IntRange range = ChartDefaults.primaryRange;
                        int first = range.getFirst();
                        // The range check is inclusive at both ends.
                        if (height <= range.getLast() && first <= height) {
                            FormBinding binding = stepsHeightFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // All three layouts are cleared whichever unit system was used, so an
                            // error left from an earlier attempt does not linger.
                            binding.feetLayout.setError(null);
                            FormBinding binding1 = stepsHeightFragment.binding;
                            if (binding1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding1.inchesLayout.setError(null);
                            FormBinding binding2 = stepsHeightFragment.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding2.centimetersLayout.setError(null);
                            NavController navController = stepsHeightFragment.navController;
                            if (navController == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("navController");
                                throw null;
                            }
                            RegisterData registerData = stepsHeightFragment.getArgs().registerData;
                            // Stores the height on the argument RegisterData before navigating, so
                            // the next screen receives it inside the same object.
                            registerData.setHeight(height);
                            CenterRegisterInfo centerToken = stepsHeightFragment.getArgs().centerToken;
                            Intrinsics.checkNotNullParameter(centerToken, "centerToken");
                            ActionStepsHeightToSignUpTermsConditions direction = new ActionStepsHeightToSignUpTermsConditions(registerData, centerToken);
                            NavDestination destination = navController.getCurrentDestination();
                            // Navigates only while the current destination still defines this
                            // action, so repeated taps after leaving the step do nothing.
                            if (destination != null && destination.getAction(2131361942) != null) {
                                navController.navigate(direction);
                            }
                        } else {
                            stepsHeightFragment.showHeightError();
                        }
                    } catch (NumberFormatException e) {
                        // Covers unparseable text in any of the inputs.
                        stepsHeightFragment.showHeightError();
                    }
                    return;
                }
            case 1:
                {
                    int stable = StepsHeightFragment.$stable;
                    Intrinsics.checkNotNullParameter(stepsHeightFragment, "this$0");
                    FragmentActivity activity = stepsHeightFragment.getActivity();
                    if (activity != null) {
                        // Routes through the back-pressed dispatcher, so registered back callbacks
                        // run as they would for a system back press.
                        activity.getOnBackPressedDispatcher().onBackPressed();
                    }
                    return;
                }
            default:
                {
                    int stable = StepsHeightFragment.$stable;
                    Intrinsics.checkNotNullParameter(stepsHeightFragment, "this$0");
                    InfoDataModel model = new InfoDataModel(stepsHeightFragment.getString(2131952980), stepsHeightFragment.getString(2131953404),
                            stepsHeightFragment.getString(2131953405), stepsHeightFragment.getString(2131952954), null);
                    // Unlike the gender step, this dialog receives only the primary color.
                    CustomAppConfig appConfig = stepsHeightFragment.getHeightProvider();
                    InfoDialogFragment.newInstance(model, appConfig.primaryColorInt())
                            .show(stepsHeightFragment.getParentFragmentManager(), "INFO_DATA_REQUEST");
                    return;
                }
        }
    }

    /**
     * Empty text counts as 0, so 6 feet with a blank inches field yields 6 ft; other text is
     * parsed and may throw NumberFormatException, which the caller handles.
     */
    private static double parseLength(Object text) {
        String value = String.valueOf(text);
        return value.isEmpty() ? 0.0 : Double.parseDouble(value);
    }
}
