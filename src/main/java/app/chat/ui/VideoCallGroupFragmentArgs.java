/*
 * Holds the two navigation arguments of the group video call screen and rebuilds them from a
 * Bundle. fromBundle rejects an absent or null value, so both fields are non-null for instances it
 * creates. equals, hashCode and toString all use the same pair of fields, so two instances with
 * equal token and id compare equal and hash alike.
 */
package app.chat.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import androidx.health.platform.client.proto.OutlineHelper;
import tvi.webrtc.OutlinedCode;

public final class VideoCallGroupFragmentArgs implements NavArgs {
    public final String roomToken;
    
    public final String roomId;
    
    public VideoCallGroupFragmentArgs(final String roomToken, final String roomId) {
        this.roomToken = roomToken;
        this.roomId = roomId;
    }
    
    /**
     * roomToken is checked before roomId, so a bundle missing both reports roomToken; a key that
     * is present but holds null throws a separate non-null error instead of the missing-key one.
     */
    public static final VideoCallGroupFragmentArgs fromBundle(final Bundle bundle) {
        if (!OutlinedCode.fromBundleHasKey(bundle, "bundle", VideoCallGroupFragmentArgs.class, "roomToken")) {
            throw new IllegalArgumentException("Required argument \"roomToken\" is missing and does not have an android:defaultValue");
        }
        final String string = bundle.getString("roomToken");
        if (string != null) {
            if (bundle.containsKey("roomId")) {
                final String string2 = bundle.getString("roomId");
                if (string2 != null) {
                    return new VideoCallGroupFragmentArgs(string, string2);
                }
                throw new IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.");
            }
            else {
                throw new IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue");
            }
        }
        else {
            throw new IllegalArgumentException("Argument \"roomToken\" is marked as non-null but was passed a null value.");
        }
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof VideoCallGroupFragmentArgs)) {
                return false;
            }
            final VideoCallGroupFragmentArgs videoCallGroupFragmentArgs = (VideoCallGroupFragmentArgs)o;
            // Intrinsics.areEqual treats two nulls as equal and a single null as unequal instead
            // of throwing.
            if (!Intrinsics.areEqual(this.roomToken, videoCallGroupFragmentArgs.roomToken)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.roomId, videoCallGroupFragmentArgs.roomId)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Combines both fields used by equals; for example a token hash of 2 and an id hash of 5
        // give 5 + 2 * 31 = 67, and int overflow wraps silently.
        return this.roomId.hashCode() + this.roomToken.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("VideoCallGroupFragmentArgs(roomToken=");
        sb.append(this.roomToken);
        sb.append(", roomId=");
        return OutlineHelper.appendAndBuild(sb, this.roomId, ")");
    }
}
