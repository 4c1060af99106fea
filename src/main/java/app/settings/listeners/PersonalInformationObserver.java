/*
 * Fills the personal-information settings screen from observed data, choosing what to do by the
 * action index fixed at construction. With action 0 the value is a PersonalData record. The
 * observer hides the progress bar and copies name, last name and email. It then rewrites the
 * birthdate in the date format held by the view model's settings repository, writes height and
 * weight in metric or imperial form as the view model's centimetre label decides, and sets the
 * gender text. Any other action treats the value as an error message and shows it as a toast.
 */
package app.settings.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.ui.ScreenComposables;

import com.zalnerix.common.entities.api.PersonalData;
import com.zalnerix.settings.R;
import com.zalnerix.settings.ui.PersonalInformationSettingsFragment;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import databinding.FragmentPersonalInformationSettingsBinding;

public final class PersonalInformationObserver implements Observer {

    public final int action;
    public final PersonalInformationSettingsFragment fragment;

    public PersonalInformationObserver(PersonalInformationSettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        // An unparseable birthdate ends the update there; every other failure is rethrown
        // unchanged through sneakyThrow.
        try {
            switch (action) {
                case 0: {
                    PersonalData result = (PersonalData) it;
                    String gender = null;
                    FragmentPersonalInformationSettingsBinding binding = fragment.binding;
                    if (binding == null) {
                        // Always throws, naming the unset binding; throw null only marks that this
                        // branch ends.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.progressBar.setVisibility(View.GONE);
                    binding.nameText.setText(result.getName());
                    binding.lastNameText.setText(result.getLastName());
                    binding.emailText.setText(result.getEmail());
                    String date = result.getBirthdate();
                    String format = fragment.getViewModel().settingsRepository.getFormats().getDate();
                    // Incoming birthdates must match this pattern, e.g. 1990-04-12T00:00:00; with
                    // a settings format of dd/MM/yyyy the text shown is 12/04/1990. Both
                    // formatters use the device's default locale.
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                    DateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
                    // parse throws ParseException when the start of the text does not fit the
                    // pattern; control then jumps to the catch below, after name, last name and
                    // email are already set.
                    Date parsed = dateFormat.parse(date);
                    // Kotlin's non-null check; a null here would throw NullPointerException, which
                    // the catch-all rethrows.
                    Intrinsics.checkNotNull(parsed);
                    String formatted = formatter.format(parsed);
                    binding.birthdateText.setText(formatted);
                    // Imperial units when the centimetre label is not "cm".
                    if (!Intrinsics.areEqual(fragment.getViewModel().getUnits().getCentimetersText(), "cm")) {
                        TextView textView = binding.heightText;
                        StringBuilder sb = new StringBuilder();
                        // Height is in centimetres, as the metric branch labels it, and is
                        // multiplied by 0.0328084 to get feet, e.g. 180 cm gives 5.9055…, then
                        // passed to formatDouble with 2 and to trimTrailingZeros; the suffix comes
                        // from the meters label.
                        sb.append(ScreenComposables.trimTrailingZeros(ScreenComposables.formatDouble(2, result.getMeasurements().getHeight() * 0.03280839895013123)));
                        sb.append(fragment.getViewModel().getUnits().getMetersText());
                        textView.setText(sb.toString());
                        TextView textView2 = binding.weightText;
                        StringBuilder sb2 = new StringBuilder();
                        // Weight in kilograms times 2.20462 gives pounds, e.g. 80 kg gives
                        // 176.3696, formatted the same way and suffixed with the kilograms label.
                        sb2.append(ScreenComposables.trimTrailingZeros(ScreenComposables.formatDouble(2, result.getMeasurements().getWeight() * 2.20462)));
                        sb2.append(fragment.getViewModel().getUnits().getKilogramsText());
                        textView2.setText(sb2.toString());
                    } else {
                        TextView textView3 = binding.heightText;
                        StringBuilder sb3 = new StringBuilder();
                        // Metric height goes through formatDouble with 0 and weight with 1, with
                        // no trailing-zero trimming.
                        sb3.append(ScreenComposables.formatDouble(0, result.getMeasurements().getHeight()));
                        sb3.append(fragment.getViewModel().getUnits().getCentimetersText());
                        textView3.setText(sb3.toString());
                        TextView textView4 = binding.weightText;
                        StringBuilder sb4 = new StringBuilder();
                        sb4.append(ScreenComposables.formatDouble(1, result.getMeasurements().getWeight()));
                        sb4.append(fragment.getViewModel().getUnits().getKilogramsText());
                        textView4.setText(sb4.toString());
                    }

                    // Only 0 picks the male label; any other code shows the female label.
                    if (result.getGender() == 0) {
                        Context ctx = fragment.getContext();
                        // Without an attached context, gender stays null, and setText(null) leaves
                        // the gender field empty.
                        if (ctx != null) {
                            Resources resources = ctx.getResources();
                            if (resources != null) {
                                gender = resources.getString(R.string.Gender_Male_ID);
                            }
                        }
                    } else {
                        Context ctx = fragment.getContext();
                        if (ctx != null) {
                            Resources resources = ctx.getResources();
                            if (resources != null) {
                                gender = resources.getString(R.string.Gender_Female);
                            }
                        }
                    }
                    binding.genderText.setText(gender);
                    break;
                }
                default: {
                    // Other actions receive a String message; the cast fails with
                    // ClassCastException for anything else.
                    String message = (String) it;
                    Toast.makeText(fragment.getContext(), message, Toast.LENGTH_SHORT).show();
                    break;
                }
            }
        } catch (ParseException unparsed) {
            // The fields below the birthdate stay unset.
        } catch (Throwable thrown) {
            // sneakyThrow is declared to return RuntimeException so this line reads as a throw,
            // but it never returns and throws the caught Throwable itself.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable propagates with its own
        // type and stack trace.
        throw (T) thrown;
    }

}
