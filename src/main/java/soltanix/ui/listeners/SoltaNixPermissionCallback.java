/*
 * Handles the buttons of the fitness permission dialog for SoltaNixFragment. The granted flag set
 * at construction decides what the primary button does. If it is true, the button asks for the
 * permissions again through the fragment's launcher. If it is false, the button opens the app's
 * details page in system settings. The secondary button does nothing.
 */
package soltanix.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zalnerix.profile.ui.fragments.SoltaNixFragment;

import app.dialog.DialogActionListener;


public final class SoltaNixPermissionCallback implements DialogActionListener {
    public final SoltaNixFragment fragment;
    public final boolean granted;

    public SoltaNixPermissionCallback(SoltaNixFragment fragment, boolean z) {
        this.granted = z;
        this.fragment = fragment;
    }

    @Override
    public final void onPrimaryClick() {
        // The flag is fixed when the callback is built, so the dialog's behavior cannot change
        // while it is open.
        if (this.granted) {
            this.fragment.getFitPermissionLauncher().launch(app.ui.FitnessPermissions.permissionSet);
            return;
        }
        // Permission can no longer be requested: open the app's system settings page
        Context activity = this.fragment.getActivity();
        // Without an attached activity there is no context to start the settings screen from, so
        // the click is dropped.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Settings opens as its own task rather than inside this app's back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Context activity2 = this.fragment.getActivity();
        // The "package" scheme with the app's package name tells the settings app which app's
        // details page to show.
        intent.setData(Uri.fromParts("package", activity2 != null ? activity2.getPackageName() : null, null));
        activity.startActivity(intent);
    }

    @Override
    public final void onSecondaryClick() {
    }
}
