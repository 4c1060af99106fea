/*
 * Handles clicks on the manual weight screen, with actionId choosing the effect. 0 finishes the
 * host activity if there is one, 1 asks the fragment to save the weight, and any other value opens
 * a date picker. The picker starts on the date typed in the form, read with the date pattern from
 * the fragment's view-model settings. It reports back through the fragment's dateSetListener.
 */
package app.ui.screens3;

import Af.b0_2;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import app.diet.DatePickerListener;
import com.zalnerix.health.ui.fragments.ManualRegisterWeightFragment;
import ui.binding2.ExerciseFormBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class ManualWeightActionListener implements View.OnClickListener {
    public final int actionId;
    public final ManualRegisterWeightFragment fragment;

    public ManualWeightActionListener(ManualRegisterWeightFragment manualRegisterWeightFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = manualRegisterWeightFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            int actionId = this.actionId;
            ManualRegisterWeightFragment manualRegisterWeightFragment = this.fragment;
            switch (actionId) {
                case 0: {
                    int stable = ManualRegisterWeightFragment.$stable;
                    Activity activity = manualRegisterWeightFragment.H();
                    if (activity != null) {
                        activity.finish();
                    }
                    return;
                }
                case 1: {
                    int stable = ManualRegisterWeightFragment.$stable;
                    manualRegisterWeightFragment.saveWeight();
                    return;
                }
                default: {
                    int stable = ManualRegisterWeightFragment.$stable;
                    Context context = manualRegisterWeightFragment.J();
                    if (context != null) {
                        // Opens the picker on the date currently shown in the form.
                        Calendar calendar = Calendar.getInstance();
                        ExerciseFormBinding binding = manualRegisterWeightFragment.binding;
                        // With no binding the branch ends in throw null after the d0 call, so the
                        // parse below never runs without a form.
                        if (binding == null) {
                            b0_2.d0("binding");
                            throw null;
                        }
                        String dateText = String.valueOf(binding.dateInput.getText());
                        String dateFormat = manualRegisterWeightFragment.getViewModel().settings.getFormats().getDate();
                        Locale locale = Locale.getDefault();
                        // The text is parsed with the device's default locale. Text that does not
                        // match the pattern makes parse throw, and the catch below rethrows it.
                        Date parsed = new SimpleDateFormat(dateFormat, locale).parse(dateText);
                        if (parsed != null) {
                            calendar.setTime(parsed);
                        }
                        int year = calendar.get(1);
                        // Calendar months are zero-based, which is also what DatePickerDialog
                        // expects, so text in March yields 2 and is passed on as is.
                        int month = calendar.get(2);
                        int day = calendar.get(5);
                        DatePickerListener listener = manualRegisterWeightFragment.dateSetListener;
                        new DatePickerDialog(context, 2132017651, listener, year, month, day).show();
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves onClick as it was thrown rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as ParseException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
