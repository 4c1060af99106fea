/*
 * Navigation arguments for a video call: fromBundle reads an optional isOneToOne flag and two
 * required room strings, and throws IllegalArgumentException when either string key is missing or
 * null. equals, hashCode and toString cover all three fields.
 */
package chat.args;

import app.ui.content.DataClassHelper;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import androidx.health.platform.client.proto.OutlineHelper;

import tvi.webrtc.OutlinedCode;

public final class VideoCallActivityArgs implements NavArgs {
    public final String roomToken;
    public final String roomId;
    public final boolean isOneToOne;

    public VideoCallActivityArgs(String roomToken, String roomId, boolean isOneToOne) {
        this.roomToken = roomToken;
        this.roomId = roomId;
        this.isOneToOne = isOneToOne;
    }

    public static final VideoCallActivityArgs fromBundle(Bundle bundle) {
        // The flag is read first and defaults to true when OutlinedCode.fromBundleHasKey reports
        // no key, so a bundle without it still yields a one-to-one call.
        boolean isOneToOne = OutlinedCode.fromBundleHasKey(bundle, "bundle", VideoCallActivityArgs.class, "isOneToOne") ? bundle.getBoolean("isOneToOne") : true;
        // Required keys are checked in order, roomToken then roomId, so a bundle missing both
        // reports roomToken.
        if (!bundle.containsKey("roomToken")) {
            throw new IllegalArgumentException("Required argument \"roomToken\" is missing and does not have an android:defaultValue");
        }
        String roomToken = bundle.getString("roomToken");
        if (roomToken == null) {
            throw new IllegalArgumentException("Argument \"roomToken\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("roomId")) {
            throw new IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue");
        }
        String roomId = bundle.getString("roomId");
        // Construction happens only once both strings are known to be non-null; a null roomId
        // falls through to the exception below.
        if (roomId != null) {
            return new VideoCallActivityArgs(roomToken, roomId, isOneToOne);
        }
        throw new IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoCallActivityArgs)) {
            return false;
        }
        VideoCallActivityArgs videoCallActivityArgs = (VideoCallActivityArgs) other;
        if (!Intrinsics.areEqual(this.roomToken, videoCallActivityArgs.roomToken) || !Intrinsics.areEqual(this.roomId, videoCallActivityArgs.roomId) || this.isOneToOne != videoCallActivityArgs.isOneToOne) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash of roomToken times 31 is folded with roomId by DataClassHelper.combineHash,
        // then Boolean.hashCode adds 1231 for true or 1237 for false.
        int hash = DataClassHelper.combineHash(this.roomId, this.roomToken.hashCode() * 31, 31);
        return Boolean.hashCode(this.isOneToOne) + hash;
    }

    @Override
    public final String toString() {
        // The text form lists roomToken, roomId and isOneToOne in constructor order and is
        // finished by OutlineHelper.appendBooleanAndBuild.
        StringBuilder sb = new StringBuilder("VideoCallActivityArgs(roomToken=");
        sb.append(this.roomToken);
        sb.append(", roomId=");
        sb.append(this.roomId);
        sb.append(", isOneToOne=");
        return OutlineHelper.appendBooleanAndBuild(sb, this.isOneToOne, ")");
    }
}
