package registration;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCodeList;

import java.io.IOException;
import java.io.UncheckedIOException;

import auth.ReadCountryCodesKt;
import kotlin.jvm.functions.Function1;

/**
 * Picker of the phone number's country code, listing the countries of the prefix.json asset as
 * "name (dial code)". Picking one hands its dial code (for example "+34") to onCountrySelected and
 * closes the picker.
 */
public final class CountryPhoneCodeFragment extends DialogFragment {
    public Function1 onCountrySelected;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CountryPhoneCodeList countries;
        try {
            countries = ReadCountryCodesKt.readCountryCodes(requireContext().getAssets().open("prefix.json"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String[] labels = new String[countries.size()];
        for (int i = 0; i < labels.length; i++) {
            CountryPhoneCode country = countries.get(i);
            labels[i] = country.getName() + " (" + country.getCodeDial() + ")";
        }
        return new AlertDialog.Builder(requireContext())
                .setItems(labels, (dialog, which) -> {
                    if (onCountrySelected != null) {
                        onCountrySelected.invoke(countries.get(which).getCodeDial());
                    }
                    dismiss();
                })
                .create();
    }
}
