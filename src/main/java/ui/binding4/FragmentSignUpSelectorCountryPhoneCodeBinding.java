/*
 * Binds the country dialling-code picker's layout to typed fields. The constructor looks up the
 * list and both buttons by id in a root view it is given. inflate builds that root from the
 * layout, attaches it only if asked, then passes it to the constructor.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.login.R;

/**
 * View binding of fragment_sign_up_selector_country_phone_code.xml: the list of dialling codes
 * with its cancel and continue buttons; continue starts disabled until a country is picked.
 */
public final class FragmentSignUpSelectorCountryPhoneCodeBinding implements ViewBinding {
    /**
     * Root of the inflated layout; getRoot returns it so the caller can add or set it as the
     * fragment's view.
     */
    private final View rootView;

    public final RecyclerView countryCodeList;
    public final Button cancelButton;
    public final Button continueButton;

    public FragmentSignUpSelectorCountryPhoneCodeBinding(View rootView) {
        this.rootView = rootView;
        this.countryCodeList = rootView.findViewById(R.id.countryCodeList);
        this.cancelButton = rootView.findViewById(R.id.cancelButton);
        this.continueButton = rootView.findViewById(R.id.continueButton);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentSignUpSelectorCountryPhoneCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes the inflater return the layout's own root, not
        // the parent, so the binding always wraps the layout root. A true flag then needs a
        // non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.fragment_sign_up_selector_country_phone_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentSignUpSelectorCountryPhoneCodeBinding(root);
    }
}
