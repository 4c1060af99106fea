/*
 * Inflates the country phone-code dialog's layout and keeps its list of countries. Both inflate
 * overloads hand the root to bind, which looks up the list under it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.login.R;

/**
 * View binding of dialog_country_phone_code.xml: the list of countries to pick a phone prefix from.
 */
public final class DialogCountryPhoneCodeBinding implements ViewBinding {
    private final View rootView;

    public final RecyclerView rvCountries;

    private DialogCountryPhoneCodeBinding(View rootView, RecyclerView rvCountries) {
        this.rootView = rootView;
        this.rvCountries = rvCountries;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogCountryPhoneCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCountryPhoneCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params to the detached root; with attachToParent true it
        // must not be null.
        View root = inflater.inflate(R.layout.dialog_country_phone_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCountryPhoneCodeBinding bind(View rootView) {
        // The lookup is not checked, so a layout without rvCountries gives a binding whose list
        // field is null.
        return new DialogCountryPhoneCodeBinding(rootView, rootView.findViewById(R.id.rvCountries));
    }
}
