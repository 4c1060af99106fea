/*
 * Handles two click actions on a CountryPhoneCodeFragment, chosen by clickAction. 0 closes the
 * dialog; any other value reports the chosen country's dial code through onCountrySelected and
 * then closes it.
 */
package registration;

import android.view.View;

import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;

public final class CountryCodeClickListener implements View.OnClickListener {
    public final int clickAction;
    public final CountryPhoneCodeFragment fragment;

    public CountryCodeClickListener(CountryPhoneCodeFragment countryPhoneCodeFragment, int i10) {
        this.clickAction = i10;
        this.fragment = countryPhoneCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        CountryPhoneCodeFragment fragment = this.fragment;
        switch (this.clickAction) {
            case 0:
                // Action 0 only dismisses the dialog.
                fragment.dismiss();
                return;
            default:
                {
                    // Passes the selected dial code back, then dismisses the dialog.
                    CountryPhoneCode code = fragment.countryPhoneCode;
                    // Without a selected code nothing happens and the dialog stays open. The
                    // callback is invoked before dismiss is called.
                    if (code != null) {
                        fragment.onCountrySelected.invoke(code.getCodeDial());
                        fragment.dismiss();
                    }
                    return;
                }
        }
    }
}
