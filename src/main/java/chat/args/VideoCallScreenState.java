/*
 * Immutable holder pairing an isActive flag with a VideoCallActivity reference; the constructor
 * checks neither value.
 */
package chat.args;

import com.zalnerix.chat.ui.activities.VideoCallActivity;

public final class VideoCallScreenState {
    public final boolean isActive;
    public final VideoCallActivity activity;

    public VideoCallScreenState(boolean isActive, VideoCallActivity activity) {
        this.isActive = isActive;
        this.activity = activity;
    }
}
