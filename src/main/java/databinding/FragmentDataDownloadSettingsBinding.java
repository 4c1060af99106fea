/*
 * Holds the data-download screen's toolbar, request button and progress bar, and colours the first
 * two. bind hands each unchecked lookup to the private constructor, so a view missing from the
 * layout is stored as null. The setters apply their colour to the views as soon as they are
 * called, so those views must be present. Each getter returns the last colour set, or 0 before
 * any.
 */
package databinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.settings.R;

/**
 * View binding of fragment_data_download_settings.xml: the toolbar and the button that requests a
 * copy of the member's data, in the center's colours.
 */
public final class FragmentDataDownloadSettingsBinding implements ViewBinding {
    private final View rootView;

    public final ToolbarComponent toolbarTop;
    public final Button buttonPrivacyDataRequest;
    /**
     * Bound but never touched by either colour setter, so it keeps the layout's own tint.
     */
    public final ProgressBar progressBar;

    private int primaryColor;
    private int secondaryColor;

    private FragmentDataDownloadSettingsBinding(View rootView, ToolbarComponent toolbarTop, Button buttonPrivacyDataRequest, ProgressBar progressBar) {
        this.rootView = rootView;
        this.toolbarTop = toolbarTop;
        this.buttonPrivacyDataRequest = buttonPrivacyDataRequest;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    /** Background of the toolbar and of the request button. */
    public void setPrimaryColor(int color) {
        this.primaryColor = color;
        toolbarTop.setBackgroundColor(color);
        // Same colour int as the toolbar, so one value passed once paints both, with the button
        // tinted in every state.
        buttonPrivacyDataRequest.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    /** Text colour of the request button. */
    public void setSecondaryColor(int color) {
        this.secondaryColor = color;
        buttonPrivacyDataRequest.setTextColor(color);
    }

    public static FragmentDataDownloadSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDataDownloadSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Unattached inflate so that bind receives the layout root; attachToParent true with a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_data_download_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDataDownloadSettingsBinding bind(View rootView) {
        return new FragmentDataDownloadSettingsBinding(rootView,
                rootView.findViewById(R.id.toolbarTop),
                rootView.findViewById(R.id.buttonPrivacyDataRequest),
                rootView.findViewById(R.id.progressBar));
    }
}
