package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.settings.R;

import app.ui.ScreenComposables;
import ui.binding5.RegistrationFormBinding;

/**
 * Binding of fragment_bascule_config.xml, the scale settings (BasculeConfigFragment): the form's views
 * of RegistrationFormBinding, which the screen's observer and click listener read (emailInput the
 * birthdate, phoneInput the height in centimetres, passwordInput and confirmPasswordInput the height in
 * feet and its decimals, countryDropdown the gender, cityDropdown the activity level, containerFrame the
 * overlay while saving), and the fragment's own names (toolbarTop, the two height rows, buttonConfirm).
 * Nothing is bound from variables: the two colours are set on the views as they come.
 */
public final class FragmentBasculeConfigBinding extends RegistrationFormBinding {
    public final ToolbarComponent toolbarTop;
    public final LinearLayout cmLayout;
    public final LinearLayout footLayout;
    public final CustomButton buttonConfirm;

    private int primaryColor;
    private int secondaryColor;

    private FragmentBasculeConfigBinding(View root) {
        super(null, root, root.findViewById(R.id.submitButton), root.findViewById(R.id.birthdateInput),
                root.findViewById(R.id.heightFeetInput), root.findViewById(R.id.heightInchesInput),
                root.findViewById(R.id.heightCmInput), root.findViewById(R.id.heightCmLayout),
                root.findViewById(R.id.frameContainer), root.findViewById(R.id.contentLayout),
                root.findViewById(R.id.progressBar), root.findViewById(R.id.activityLevelDropdown),
                root.findViewById(R.id.genderDropdown), root.findViewById(R.id.toolbar));
        toolbarTop = toolbar;
        cmLayout = root.findViewById(R.id.cmLayout);
        footLayout = root.findViewById(R.id.footLayout);
        buttonConfirm = submitButton;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    /** The primary colour: the confirm button's and the progress bar's. */
    public void setPrimaryColor(int color) {
        primaryColor = color;
        submitButton.setCustomColor(color);
        submitButton.updateColors();
        ScreenComposables.setProgressTint(progressBar, color);
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    /** The secondary colour: the confirm button's text. */
    public void setSecondaryColor(int color) {
        secondaryColor = color;
        submitButton.setCustomTextColor(color);
        submitButton.updateColors();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    public static FragmentBasculeConfigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBasculeConfigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bascule_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentBasculeConfigBinding(root);
    }
}
