/*
 * Inflates the settings hub layout and captures its toolbar, every setting row and the progress
 * bar in the private constructor. Both inflate overloads reach that constructor through bind. Each
 * row is held as a plain View, so the hub can show, hide or click it without knowing the row's
 * widget type. signInLabel is the one row part typed as TextView, so its text can be changed.
 * setColorPrimary keeps the colour and paints the toolbar background, the only view this binding
 * styles.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.settings.R;

/**
 * View binding of fragment_main_settings.xml, the settings hub: toolbar, one row a setting (the
 * optional ones hidden until the hub shows them), the messages row and the sign-out's progress bar.
 */
public final class FragmentMainSettingsBinding implements ViewBinding {
    /**
     * Root of the inflated layout; all the lookups below search beneath it.
     */
    private final View rootView;

    public final ToolbarComponent toolbarProfileSettings;
    public final View signInRow;
    public final TextView signInLabel;
    public final View changePasswordRow;
    public final View facilitiesRow;
    public final View notificationsRow;
    public final View connectWithRow;
    public final View physicalInformationRow;
    public final View familyInfoRow;
    public final View myDataRow;
    public final View helpRow;
    /** The language's row (ChangeLanguageFragment). */
    public final View languageRow;
    /** The terms of use's row (TermsOfUseSettingsFragment). */
    public final View termsOfUseRow;
    public final View guideRow;
    public final View facialRecognitionRow;
    public final View connectedDevicesRow;
    public final View supportRow;
    public final View wifiAdminCardSetting;
    public final View publicProfileRow;
    public final View inviteContactsRow;
    public final View centersRow;
    public final View messagesOption;
    public final ProgressBar progressBar;

    /**
     * Last colour passed to setColorPrimary, 0 until then; getColorPrimary returns it unchanged.
     */
    private int colorPrimary;

    /**
     * None of these lookups is checked. A field whose id is absent from the layout is null, and a
     * call on it throws NullPointerException.
     */
    private FragmentMainSettingsBinding(View rootView) {
        this.rootView = rootView;
        toolbarProfileSettings = rootView.findViewById(R.id.toolbarProfileSettings);
        signInRow = rootView.findViewById(R.id.signInRow);
        signInLabel = rootView.findViewById(R.id.signInLabel);
        changePasswordRow = rootView.findViewById(R.id.changePasswordRow);
        facilitiesRow = rootView.findViewById(R.id.facilitiesRow);
        notificationsRow = rootView.findViewById(R.id.notificationsRow);
        connectWithRow = rootView.findViewById(R.id.connectWithRow);
        physicalInformationRow = rootView.findViewById(R.id.physicalInformationRow);
        familyInfoRow = rootView.findViewById(R.id.familyInfoRow);
        myDataRow = rootView.findViewById(R.id.myDataRow);
        helpRow = rootView.findViewById(R.id.helpRow);
        languageRow = rootView.findViewById(R.id.languageRow);
        termsOfUseRow = rootView.findViewById(R.id.termsOfUseRow);
        guideRow = rootView.findViewById(R.id.guideRow);
        facialRecognitionRow = rootView.findViewById(R.id.facialRecognitionRow);
        connectedDevicesRow = rootView.findViewById(R.id.connectedDevicesRow);
        supportRow = rootView.findViewById(R.id.supportRow);
        wifiAdminCardSetting = rootView.findViewById(R.id.wifiAdminCardSetting);
        publicProfileRow = rootView.findViewById(R.id.publicProfileRow);
        inviteContactsRow = rootView.findViewById(R.id.inviteContactsRow);
        centersRow = rootView.findViewById(R.id.centersRow);
        messagesOption = rootView.findViewById(R.id.messagesOption);
        progressBar = rootView.findViewById(R.id.progressBar);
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
        // setBackgroundColor replaces the toolbar's background drawable with a flat colour, so a
        // shaped or tinted background from the layout is not kept.
        toolbarProfileSettings.setBackgroundColor(color);
    }

    public static FragmentMainSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMainSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. The root is added to it just when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_main_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMainSettingsBinding bind(View rootView) {
        return new FragmentMainSettingsBinding(rootView);
    }
}
