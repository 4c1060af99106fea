package fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalnerix.chat.R;

/**
 * Where the scheduled video call screen leads: into the call, or to the dialog that shares the
 * session. Neither action takes arguments.
 */
public final class ScheduledVideoCallFragmentDirections {
    private ScheduledVideoCallFragmentDirections() {
    }

    public static NavDirections videoCall() {
        return new ActionOnlyNavDirections(R.id.action_scheduledVideoCallFragment_to_videoCall);
    }

    public static NavDirections shareDialog() {
        return new ActionOnlyNavDirections(R.id.action_scheduledVideoCallFragment_to_shareDialog);
    }
}
