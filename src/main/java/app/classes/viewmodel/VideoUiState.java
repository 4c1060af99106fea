/*
 * Value holder for the video screen: the loaded video, or null, plus an error flag. Equality, hash
 * and text form cover both fields.
 */
package app.classes.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.Video;

public final class VideoUiState {

    public final boolean error;
    public final Video video;

    static {
        int stable = Video.$stable;
    }

    // bits of defaultsMask mark arguments that fall back to their defaults
    public VideoUiState(Video video, boolean error, int defaultsMask) {
        video = (defaultsMask & 1) != 0 ? null : video;
        // Bit 1 resets the video to null and bit 2 resets error to false. With mask 3, as
        // VirtualViewModel uses, the state has no video and no error.
        error = (defaultsMask & 2) != 0 ? false : error;
        this.video = video;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoUiState)) {
            return false;
        }
        VideoUiState videoUiState = (VideoUiState) obj;
        if (!Intrinsics.areEqual(this.video, videoUiState.video)) {
            return false;
        }
        if (this.error != videoUiState.error) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.video == null ? 0 : this.video.hashCode();
        // A null video counts as 0, so the empty state with error false hashes to the value of
        // Boolean.hashCode(false), 1237.
        return Boolean.hashCode(this.error) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "VideoUiState(video=" + this.video + ", error=" + this.error + ")";
    }
}
