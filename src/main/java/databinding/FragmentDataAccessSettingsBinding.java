/*
 * Groups the password-change screen's views and colours its toolbar and confirm button. bind
 * passes every id lookup straight to the private constructor with no null check, so an id absent
 * from the layout leaves that field null. The two colour setters store their value and repaint the
 * views immediately, which requires toolbarTop and buttonDataAccessConfirm to be present. The
 * getters return the last value set, or 0 before any call.
 */
package databinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.settings.R;

/**
 * View binding of fragment_data_access_settings.xml: the member's email, the current password, the
 * new one twice and the confirm button, in the center's colours.
 */
public final class FragmentDataAccessSettingsBinding implements ViewBinding {
    /**
     * Stored as given; getRoot returns it without a cast, so the layout root may be any View type.
     */
    private final View rootView;

    public final ToolbarComponent toolbarTop;
    public final TextView layoutEmail;
    public final EditText layoutOld;
    public final EditText layoutNew;
    public final EditText layoutNew2;
    public final Button buttonDataAccessConfirm;
    /** Progress overlay shown while the password change runs. */
    public final FrameLayout frameContainer;

    /**
     * Starts at 0 and changes only through setPrimaryColor, which also applies it to the views.
     */
    private int primaryColor;
    private int secondaryColor;

    private FragmentDataAccessSettingsBinding(View rootView, ToolbarComponent toolbarTop, TextView layoutEmail, EditText layoutOld,
            EditText layoutNew, EditText layoutNew2, Button buttonDataAccessConfirm, FrameLayout frameContainer) {
        this.rootView = rootView;
        this.toolbarTop = toolbarTop;
        this.layoutEmail = layoutEmail;
        this.layoutOld = layoutOld;
        this.layoutNew = layoutNew;
        this.layoutNew2 = layoutNew2;
        this.buttonDataAccessConfirm = buttonDataAccessConfirm;
        this.frameContainer = frameContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    /** Background of the toolbar and of the confirm button. */
    public void setPrimaryColor(int color) {
        this.primaryColor = color;
        toolbarTop.setBackgroundColor(color);
        // Tinted rather than replaced, so the button's background drawable keeps its shape while
        // every state takes this one colour from ColorStateList.valueOf.
        buttonDataAccessConfirm.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    /** Text colour of the confirm button. */
    public void setSecondaryColor(int color) {
        this.secondaryColor = color;
        // Applies one colour to the text in all states; this is the only view the secondary colour
        // reaches.
        buttonDataAccessConfirm.setTextColor(color);
    }

    public static FragmentDataAccessSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDataAccessSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value the layout root; with attachToParent true the
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_data_access_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDataAccessSettingsBinding bind(View rootView) {
        return new FragmentDataAccessSettingsBinding(rootView,
                rootView.findViewById(R.id.toolbarTop),
                rootView.findViewById(R.id.layoutEmail),
                rootView.findViewById(R.id.layoutOld),
                rootView.findViewById(R.id.layoutNew),
                rootView.findViewById(R.id.layoutNew2),
                rootView.findViewById(R.id.buttonDataAccessConfirm),
                rootView.findViewById(R.id.frameContainer));
    }
}
