package videocall;

import androidx.lifecycle.ViewModel;

import app.chat2.VideoCallRepository;
import app.ui.SingleLiveEvent;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the call repository and a one-shot event stream for the video call screen.
 */
public final class VideoCallViewModel extends ViewModel {
    public static final /* synthetic */ int $stable;

    public final VideoCallRepository videoCallRepository;

    public final SingleLiveEvent event;

    static {
        $stable = 0;
        // Reading the event type's stability marker forces its class to load; the value is not
        // kept.
        int eventStable = SingleLiveEvent.$stable;
    }

    public VideoCallViewModel(VideoCallRepository videoCallRepository) {
        Intrinsics.checkNotNullParameter(videoCallRepository, "videoCallRepository");
        this.videoCallRepository = videoCallRepository;
        this.event = new SingleLiveEvent();
    }
}
