/*
 * Inflates the personal information layout and captures the toolbar, the progress bar, a
 * date-limit container and seven text fields in the constructor that bind calls. The views are
 * only resolved here. Writing values into them and switching the progress bar is up to the screen.
 * setColorPrimary stores the colour and applies it straight to the toolbar background.
 */
package databinding;

import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.settings.R;

/**
 * View binding of fragment_personal_information_settings.xml: toolbar, the member's name, last name,
 * e-mail, birthdate, height, weight and gender, and the progress bar shown until they arrive.
 */
public final class FragmentPersonalInformationSettingsBinding implements ViewBinding {
    private final View rootView;

    public final ToolbarComponent toolbarPersonalSettings;
    public final ProgressBar progressBar;
    /**
     * Held as a plain View, so only generic View calls such as visibility apply to it without a
     * cast.
     */
    public final View dateLimitLayout;
    public final TextView nameText;
    public final TextView lastNameText;
    public final TextView emailText;
    public final TextView birthdateText;
    public final TextView heightText;
    public final TextView weightText;
    public final TextView genderText;

    /**
     * 0 until setColorPrimary runs; the getter just returns it.
     */
    private int colorPrimary;

    /**
     * The lookups are unchecked. A missing id leaves its field null, and setColorPrimary would
     * then throw NullPointerException on a null toolbar.
     */
    private FragmentPersonalInformationSettingsBinding(View rootView) {
        this.rootView = rootView;
        toolbarPersonalSettings = rootView.findViewById(R.id.toolbarPersonalSettings);
        progressBar = rootView.findViewById(R.id.progressBar);
        dateLimitLayout = rootView.findViewById(R.id.dateLimitLayout);
        nameText = rootView.findViewById(R.id.nameText);
        lastNameText = rootView.findViewById(R.id.lastNameText);
        emailText = rootView.findViewById(R.id.emailText);
        birthdateText = rootView.findViewById(R.id.birthdateText);
        heightText = rootView.findViewById(R.id.heightText);
        weightText = rootView.findViewById(R.id.weightText);
        genderText = rootView.findViewById(R.id.genderText);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public int getColorPrimary() {
        return colorPrimary;
    }

    /** Background of the toolbar. */
    public void setColorPrimary(int color) {
        this.colorPrimary = color;
        toolbarPersonalSettings.setBackgroundColor(color);
    }

    public static FragmentPersonalInformationSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPersonalInformationSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The root joins it just through addView when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_personal_information_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPersonalInformationSettingsBinding bind(View rootView) {
        return new FragmentPersonalInformationSettingsBinding(rootView);
    }
}
