package registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCodeList;

import java.io.IOException;
import java.io.UncheckedIOException;

import app.login.adapters.CountryCodeAdapter;
import app.login.adapters.CountrySelectorListener;
import auth.ReadCountryCodesKt;
import kotlin.jvm.functions.Function1;
import ui.binding4.FragmentSignUpSelectorCountryPhoneCodeBinding;

/**
 * Picker of the phone number's country code, listing the countries of the prefix.json asset as
 * "name: (dial code)". A tapped row (IntakeClickHandler, kind 3) is kept in countryPhoneCode and
 * enables continue; continue hands its dial code (for example "+34") to onCountrySelected and
 * closes the picker, cancel only closes it (CountryCodeClickListener).
 */
public final class CountryPhoneCodeFragment extends DialogFragment implements CountrySelectorListener {
    public Function1 onCountrySelected;

    public CountryPhoneCode countryPhoneCode;

    public FragmentSignUpSelectorCountryPhoneCodeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CountryPhoneCodeList countries;
        try {
            countries = ReadCountryCodesKt.readCountryCodes(requireContext().getAssets().open("prefix.json"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        this.binding = FragmentSignUpSelectorCountryPhoneCodeBinding.inflate(inflater, container, false);
        binding.countryCodeList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.countryCodeList.setAdapter(new CountryCodeAdapter(countries, this, 0, 0));
        binding.cancelButton.setOnClickListener(new CountryCodeClickListener(this, 0));
        binding.continueButton.setOnClickListener(new CountryCodeClickListener(this, 1));
        return binding.getRoot();
    }
}
