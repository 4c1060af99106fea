/*
 * ViewModel that polls call status on the main thread: the constructor posts itself to a
 * main-looper Handler, and each run launches a PollCallStatusCoroutine on the view-model scope and
 * reposts itself, so polling repeats until its callbacks are removed.
 */
package videocall;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.chat2.VideoCallRepository;
import app.ui.SingleLiveEvent;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CallStatusPoller extends ViewModel implements Runnable {
    public final VideoCallRepository videoCallRepository;

    public final Handler handler;

    public final SingleLiveEvent event;

    public CallStatusPoller(VideoCallRepository videoCallRepository) {
        Intrinsics.checkNotNullParameter(videoCallRepository, "videoCallRepository");
        this.videoCallRepository = videoCallRepository;
        this.event = new SingleLiveEvent();
        Handler handler = new Handler(Looper.getMainLooper());
        this.handler = handler;
        // The first poll runs on a later turn of the main loop, not inside the constructor.
        handler.post(this);
    }

    @Override
    public final void run() {
        // A new poll starts each time whether or not the previous one has finished.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PollCallStatusCoroutine(this, null));
        // Poll again in 10 seconds.
        this.handler.postDelayed(this, 10000L);
    }

    /**
     * Polls again from now on, every ten seconds; a poll already scheduled is replaced, not
     * doubled.
     */
    public final void schedulePeriodicallyComparisonISToday() {
        handler.removeCallbacks(this);
        handler.post(this);
    }

    // Stops polling until schedulePeriodicallyComparisonISToday is called again.
    public final void cancelPeriodicallyComparisonIsToday() {
        handler.removeCallbacks(this);
    }
}
