/*
 * ViewModel that joins or leaves a video-call room by launching VideoCallSessionKt.joinRoom or
 * leaveRoom on the view-model scope, alongside an event holder and a live data of room id and
 * token.
 */
package videocall;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.chat2.VideoCallRepository;
import app.ui.SingleLiveEvent;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class VideoCallViewModel extends ViewModel {
    public static final /* synthetic */ int $stable;

    public final VideoCallRepository videoCallRepository;

    public final SingleLiveEvent event;

    // Room id and token of the call being joined; the token is null when it could not be had.
    public final MutableLiveData<Pair<String, String>> sessionLiveData = new MutableLiveData<>();

    static {
        $stable = 0;
        int eventStable = SingleLiveEvent.$stable;
    }

    public VideoCallViewModel(VideoCallRepository videoCallRepository) {
        Intrinsics.checkNotNullParameter(videoCallRepository, "videoCallRepository");
        this.videoCallRepository = videoCallRepository;
        this.event = new SingleLiveEvent();
    }

    public final void startVideoCall(String roomId) {
        // A null roomId throws here, before any coroutine is launched.
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        // Each call starts its own coroutine with no check for one already running; it is
        // cancelled when the view-model scope ends.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> VideoCallSessionKt.joinRoom(this, roomId, continuation));
    }

    public final void rejectVideoCall(String roomId) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        // Same pattern as startVideoCall, calling leaveRoom with this view model and the room id.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> VideoCallSessionKt.leaveRoom(this, roomId, continuation));
    }
}
