/*
 * Tracks a playback position that advances with SystemClock.elapsedRealtime once started. The
 * position is a stored base plus the time since the last rebase. Changing playback parameters
 * first rebases to the current position, so time already counted is kept.
 */
package app.media;

import H4.g0_2;

import android.os.SystemClock;

import app.video.C_2;
import app.media.b_2;
import app.media.o_2;

public final class StandardMediaClock implements o_2 {
    public final b_2 clock;
    public g0_2 playbackParameters;
    public boolean isStarted;
    public long startTimeMs;
    public long accumulatedUs;

    public StandardMediaClock(va.b_2 systemClock) {
        this.clock = systemClock;
        playbackParameters = g0_2.C;
    }

    @Override
    public final void a(g0_2 playbackParameters) {
        // Rebasing before the swap freezes the position reached under the old parameters; without
        // it, c() would rescale the whole interval since the last rebase with the new ones.
        if (isStarted) {
            resetPosition(c());
        }
        this.playbackParameters = playbackParameters;
    }

    @Override
    public final g0_2 b() {
        return playbackParameters;
    }

    @Override
    public final long c() {
        long j = accumulatedUs;
        if (isStarted) {
            long elapsedSinceStartMs = SystemClock.elapsedRealtime() - startTimeMs;
            // At normal speed the elapsed time is converted directly, otherwise it is scaled by the playback speed.
            j += playbackParameters.z == 1.0f
                    ? C_2.x(elapsedSinceStartMs)
                    : elapsedSinceStartMs * playbackParameters.B;
        }
        return j;
    }

    public final void resetPosition(long j) {
        accumulatedUs = j;
        if (isStarted) {
            // Restarting the reference time here keeps c() from adding time that elapsed before
            // the reset.
            startTimeMs = SystemClock.elapsedRealtime();
        }
    }

    public final void start() {
        // Calling start again while running does nothing, so the reference time is not moved.
        if (!isStarted) {
            startTimeMs = SystemClock.elapsedRealtime();
            isStarted = true;
        }
    }
}
