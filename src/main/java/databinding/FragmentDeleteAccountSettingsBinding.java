/*
 * Inflates the delete-account layout, or wraps a root inflated elsewhere, and exposes its views as
 * final fields for the screen. Both inflate overloads end in bind, which looks up each view by id
 * and passes them to the private constructor. The two colour setters store the last colour and
 * apply it at once to the toolbar and the delete button. A colour can only be applied after
 * construction, because the views are captured there.
 */
package databinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.settings.R;

/**
 * View binding of fragment_delete_account_settings.xml: toolbar, title, the data-protection notice
 * and the block with the delete button, in the center's colours.
 */
public final class FragmentDeleteAccountSettingsBinding implements ViewBinding {
    /**
     * The inflated layout root that getRoot returns; every other view was found beneath it.
     */
    private final View rootView;

    public final ToolbarComponent toolbarProfileSettings;
    public final TextView textTitle;
    public final TextView labelRgpdAlert;
    public final LinearLayout llRes;
    public final Button deleteAccount;
    public final ProgressBar progressBar;
    public final LinearLayout errorContainer;

    /**
     * Last colour passed to setColorPrimary, 0 until the first call; getColorPrimary returns it
     * unchanged.
     */
    private int colorPrimary;
    private int colorSecondary;

    private FragmentDeleteAccountSettingsBinding(View rootView, ToolbarComponent toolbarProfileSettings, TextView textTitle,
            TextView labelRgpdAlert, LinearLayout llRes, Button deleteAccount, ProgressBar progressBar, LinearLayout errorContainer) {
        this.rootView = rootView;
        this.toolbarProfileSettings = toolbarProfileSettings;
        this.textTitle = textTitle;
        this.labelRgpdAlert = labelRgpdAlert;
        this.llRes = llRes;
        this.deleteAccount = deleteAccount;
        this.progressBar = progressBar;
        this.errorContainer = errorContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public int getColorPrimary() {
        return colorPrimary;
    }

    /** Background of the toolbar and of the delete button. */
    public void setColorPrimary(int color) {
        this.colorPrimary = color;
        // setBackgroundColor swaps the toolbar's background for a flat colour. The button gets a
        // tint list instead, so its own background shape stays and only its colour changes.
        // ColorStateList.valueOf uses the same colour for every state.
        toolbarProfileSettings.setBackgroundColor(color);
        deleteAccount.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    public int getColorSecondary() {
        return colorSecondary;
    }

    /** Text colour of the delete button. */
    public void setColorSecondary(int color) {
        this.colorSecondary = color;
        deleteAccount.setTextColor(color);
    }

    public static FragmentDeleteAccountSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDeleteAccountSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params from it.
        // Attaching, when asked, is the explicit addView below, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_delete_account_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDeleteAccountSettingsBinding bind(View rootView) {
        // findViewById returns null for an id the layout lacks, and nothing here checks for it. A
        // field can therefore be null, and the colour setters would then throw
        // NullPointerException.
        return new FragmentDeleteAccountSettingsBinding(rootView,
                rootView.findViewById(R.id.toolbarProfileSettings),
                rootView.findViewById(R.id.textTitle),
                rootView.findViewById(R.id.labelRgpdAlert),
                rootView.findViewById(R.id.llRes),
                rootView.findViewById(R.id.deleteAccount),
                rootView.findViewById(R.id.progressBar),
                rootView.findViewById(R.id.errorContainer));
    }
}
