/*
 * Inflates the notification settings layout and captures its toolbar, progress bar and two
 * switches in the constructor that bind calls; both inflate overloads end in bind. The switches
 * are exposed as SwitchCompat, so the screen sets their checked state and listeners.
 * setColorPrimary paints the toolbar and remembers the colour for getColorPrimary.
 */
package databinding;

import android.widget.ProgressBar;
import androidx.appcompat.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.settings.R;

/**
 * View binding of fragment_notification_notices_settings.xml: toolbar, the e-mail and push
 * notification switches and the progress bar shown while a change is sent.
 */
public final class FragmentNotificationNoticesSettingsBinding implements ViewBinding {
    private final View rootView;

    public final ToolbarComponent toolbarNotificationSettings;
    public final ProgressBar progressBar;
    public final SwitchCompat notificationsEmailSwitch;
    public final SwitchCompat notificationsPushSwitch;

    private int colorPrimary;

    /**
     * The lookups are unchecked, so an id missing from the layout leaves its field null.
     */
    private FragmentNotificationNoticesSettingsBinding(View rootView) {
        this.rootView = rootView;
        toolbarNotificationSettings = rootView.findViewById(R.id.toolbarNotificationSettings);
        progressBar = rootView.findViewById(R.id.progressBar);
        notificationsEmailSwitch = rootView.findViewById(R.id.notificationsEmailSwitch);
        notificationsPushSwitch = rootView.findViewById(R.id.notificationsPushSwitch);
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
        toolbarNotificationSettings.setBackgroundColor(color);
    }

    public static FragmentNotificationNoticesSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentNotificationNoticesSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching, and the parent only shapes its layout params.
        // addView below attaches it on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_notification_notices_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNotificationNoticesSettingsBinding bind(View rootView) {
        return new FragmentNotificationNoticesSettingsBinding(rootView);
    }
}
