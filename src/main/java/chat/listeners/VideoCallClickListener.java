package chat.listeners;

import android.view.View;

import com.zalnerix.chat.ui.components.VideoCallComponent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Composite click listener for the video-call component, invoking either the cancel
 * or the accept callback with the room identifier. Selection is driven by a
 * {@code mode} discriminator captured at construction time.
 */
public final class VideoCallClickListener implements View.OnClickListener {
    public final int mode;
    public final VideoCallComponentConfig config;

    public VideoCallClickListener(VideoCallComponentConfig config, int mode) {
        this.mode = mode;
        this.config = config;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        VideoCallComponentConfig config = this.config;
        // Mode 0 cancels and every other value accepts; both callbacks receive the same room
        // identifier.
        switch (mode) {
            case 0:
                {
                    int stable = VideoCallComponent.$stable;
                    Intrinsics.checkNotNullParameter(config, "$config");
                    config.cancelListener.invoke(config.idRoom);
                    return;
                }
            default:
                {
                    int stable = VideoCallComponent.$stable;
                    Intrinsics.checkNotNullParameter(config, "$config");
                    config.acceptListener.invoke(config.idRoom);
                    return;
                }
        }
    }
}
