/*
 * Handles values observed by the notification-notices settings screen. Each change hides the
 * fragment's progress bar, and for any action other than 0 it also shows the value as a short
 * toast over the fragment's activity.
 */
package app.settings.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zalnerix.settings.ui.NotificationNoticesSettingsFragment;

import databinding.FragmentNotificationNoticesSettingsBinding;

public final class NotificationNoticesObserver implements Observer {

    public final int action;
    public final NotificationNoticesSettingsFragment fragment;

    public NotificationNoticesObserver(NotificationNoticesSettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        String message;
        switch (action) {
            case 0: {
                // The cast still runs although the message is unused here, so a value that is not
                // a String ends in ClassCastException.
                message = (String) it;
                FragmentNotificationNoticesSettingsBinding binding = fragment.binding;
                if (binding != null) {
                    binding.progressBar.setVisibility(View.GONE);
                    break;
                } else {
                    // This Kotlin intrinsic always throws, naming the binding property; throw null
                    // is never reached and only lets Java see that the branch cannot fall through.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                // Any action other than 0 lands here, not only 1.
                message = (String) it;
                FragmentNotificationNoticesSettingsBinding binding = fragment.binding;
                if (binding != null) {
                    binding.progressBar.setVisibility(View.GONE);
                    Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

}
