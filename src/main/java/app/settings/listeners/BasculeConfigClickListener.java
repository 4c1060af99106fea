/*
 * Click handler shared by two buttons of BasculeConfigFragment, chosen by action: 0 checks and
 * saves the body settings form, and any other value performs a back press. Saving reads height and
 * birthdate from the fragment's binding. A height outside ChartDefaults.primaryRange, or an age
 * under 5, is rejected with a dialog. Otherwise the handler builds a BasculeConfig and launches
 * UpdateBasculeConfigCoroutine in the view model's scope. Gender and activity level come from
 * selectedMode and selectedLevel, which the dropdown listeners set. Every throwable is rethrown
 * unchanged through sneakyThrow.
 */
package app.settings.listeners;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import app.account.HeightUnitViewModel;
import app.account.UpdateBasculeConfigCoroutine;
import mappers.DiaryActionMapper;
import app.dialog.ObligationDialogData;
import app.dialog.ObligationDialogFragment;
import app.ui.ChartDefaults;
import app.ui.ScreenComposables;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import com.zalnerix.common.entities.uimodel.settings.BasculeConfig;
import com.zalnerix.settings.R;
import com.zalnerix.settings.ui.BasculeConfigFragment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import ui.binding5.RegistrationFormBinding;

public final class BasculeConfigClickListener implements View.OnClickListener {
    public final int action;
    public final BasculeConfigFragment fragment;

    public BasculeConfigClickListener(BasculeConfigFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            int defaultIndex;

            int action = this.action;
            BasculeConfigFragment fragment = this.fragment;
            switch (action) {
                case 0:
                    defaultIndex = BasculeConfigFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    try {
                        double ceil;
                        // In feet mode the height comes from two fields, joined with a dot:
                        // passwordInput is the whole part and confirmPasswordInput the fraction.
                        // Otherwise phoneInput holds centimetres directly.
                        if (fragment.getViewModel().isNotCentimeters()) {
                            RegistrationFormBinding registrationFormBinding = fragment.binding;
                            if (registrationFormBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Commas become dots, hyphens are dropped and the text is trimmed, so
                            // "-1,5" reads as "1.5".
                            String feet = StringsKt.trim(StringsKt.replace(StringsKt.replace(String.valueOf(registrationFormBinding.passwordInput.getText()), ",", ".", false), "-", "", false)).toString();
                            RegistrationFormBinding registrationFormBinding2 = fragment.binding;
                            if (registrationFormBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String format = String.format("%s.%s", Arrays.copyOf(new Object[]{feet, StringsKt.trim(StringsKt.replace(StringsKt.replace(String.valueOf(registrationFormBinding2.confirmPasswordInput.getText()), ",", ".", false), "-", "", false)).toString()}, 2));
                            // If both fields are empty the text is ".", which Double.parseDouble
                            // rejects with NumberFormatException, and the catch below shows the
                            // height dialog. For example, fields 5 and 6 give 5.6 feet; 5.6 /
                            // 0.0328084 = 170.69, rounded up to 171 cm.
                            double parseDouble = Double.parseDouble(format);
                            // Converts feet to centimetres
                            ceil = Math.ceil(parseDouble / 0.03280839895013123d);
                        } else {
                            RegistrationFormBinding registrationFormBinding3 = fragment.binding;
                            if (registrationFormBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ceil = Double.parseDouble(StringsKt.trim(StringsKt.replace(StringsKt.replace(String.valueOf(registrationFormBinding3.phoneInput.getText()), ",", ".", false), "-", "", false)).toString());
                        }
                        // The centimetre path is not rounded up, so the cast truncates: 170.7
                        // becomes 170.
                        int height = (int) ceil;
                        RegistrationFormBinding registrationFormBinding4 = fragment.binding;
                        if (registrationFormBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String birthdate = String.valueOf(registrationFormBinding4.emailInput.getText());
                        String date = fragment.getViewModel().settingsRepository.getDateSettings().getDate();
                        // Age is computed from the typed birthdate, which is passed together with
                        // the user's date pattern to ScreenComposables.yearsBetween.
                        int age = ScreenComposables.yearsBetween(birthdate, date);
                        IntRange heightRange = ChartDefaults.primaryRange;
                        int lowerBound = heightRange.getFirst();
                        int upperBound = heightRange.getLast();
                        // The range check runs before the age check, so a height out of range
                        // shows only the height dialog, whatever the age.
                        if (height > upperBound || lowerBound > height) {
                            fragment.showHeightDialog();
                            return;
                        } else if (age < 5) {
                            defaultIndex = ObligationDialogFragment.INITIAL_STATE;
                            String title = fragment.getString(R.string.lbl_is_children);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            String message = fragment.getString(R.string.lbl_is_children_error);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            String closeText = fragment.getString(R.string.lbl_close);
                            DiaryActionMapper.newObligationDialog(new ObligationDialogData(title, message, closeText), fragment.getViewModel().settingsRepository.customAppRepository.primaryColorInt()).show(fragment.getParentFragmentManager(), "AGE_DIALOG_OBLIGATION");
                            return;
                        } else {
                            RegistrationFormBinding registrationFormBinding5 = fragment.binding;
                            if (registrationFormBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String birthdateText = String.valueOf(registrationFormBinding5.emailInput.getText());
                            String date2 = fragment.getViewModel().settingsRepository.getDateSettings().getDate();
                            Intrinsics.checkNotNullParameter(date2, "format");
                            // The typed birthdate is parsed with the user's pattern and stored as
                            // yyyy-MM-dd; for example, 12/04/1990 under dd/MM/yyyy becomes
                            // 1990-04-12. Text that does not match throws ParseException. That
                            // exception is not a NumberFormatException, so it leaves onClick
                            // through the outer rethrow.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(date2, Locale.getDefault());
                            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            Date parse = simpleDateFormat.parse(birthdateText);
                            Intrinsics.checkNotNull(parse);
                            String format2 = simpleDateFormat2.format(parse);
                            Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                            // selectedLevel is a 0-based dropdown index, while the config stores
                            // the level 1-based. BasculeConfigObserver subtracts 1 again when it
                            // fills the form.
                            BasculeConfig basculeConfig = new BasculeConfig(format2, height, fragment.selectedMode, fragment.selectedLevel + 1);
                            RegistrationFormBinding registrationFormBinding6 = fragment.binding;
                            if (registrationFormBinding6 != null) {
                                registrationFormBinding6.containerFrame.setVisibility(View.VISIBLE);
                                HeightUnitViewModel configViewModel = fragment.getViewModel();
                                // viewModelScope ties the launched update to the view model's
                                // lifetime rather than to the fragment's view. The click returns
                                // at once.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(configViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateBasculeConfigCoroutine(configViewModel, basculeConfig, null));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } catch (NumberFormatException unused) {
                        // Any NumberFormatException from the height parsing above lands here and
                        // is reported as an invalid height.
                        fragment.showHeightDialog();
                        return;
                    }
                // Every action other than 0 is a back press. Nothing happens if the fragment is no
                // longer attached to an activity.
                default:
                    defaultIndex = BasculeConfigFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                        if (dispatcher != null) {
                            dispatcher.onBackPressed();
                            return;
                        }
                        return;
                    }
                    return;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return type lets callers write throw sneakyThrow(th). The
        // method always throws and never returns.
        throw (T) thrown;
    }
}
