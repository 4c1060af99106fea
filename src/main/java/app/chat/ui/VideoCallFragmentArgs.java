/*
 * Builds and compares the video call screen's navigation arguments, a room token and a room id.
 * fromBundle requires both keys with non-null values and throws IllegalArgumentException
 * otherwise. The token is checked first, so a bundle lacking both reports the token.
 */
package app.chat.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import tvi.webrtc.OutlinedCode;

import androidx.navigation.NavArgs;

public final class VideoCallFragmentArgs implements NavArgs {
    public final String roomToken;
    public final String roomId;

    public VideoCallFragmentArgs(String str, String str2) {
        roomToken = str;
        roomId = str2;
    }

    public static final VideoCallFragmentArgs fromBundle(Bundle bundle) {
        if (
                !OutlinedCode.fromBundleHasKey(
                        bundle,
                        "bundle",
                        VideoCallFragmentArgs.class,
                        "roomToken"
                )
        ) {
            throw new IllegalArgumentException(
                    "Required argument \"roomToken\" is missing and does not have an android:defaultValue"
            );
        }

        // getString returns null for a value that is not a String, so this null check also catches
        // a wrongly typed entry.
        String token = bundle.getString("roomToken");
        if (token == null) {
            throw new IllegalArgumentException(
                    "Argument \"roomToken\" is marked as non-null but was passed a null value."
            );
        }

        // The room id is checked with containsKey directly, while the token went through
        // OutlinedCode.fromBundleHasKey; both report a missing key with the same kind of
        // exception.
        if (!bundle.containsKey("roomId")) {
            throw new IllegalArgumentException(
                    "Required argument \"roomId\" is missing and does not have an android:defaultValue"
            );
        }

        String id = bundle.getString("roomId");
        if (id == null) {
            throw new IllegalArgumentException(
                    "Argument \"roomId\" is marked as non-null but was passed a null value."
            );
        } else {
            return new VideoCallFragmentArgs(token, id);
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof VideoCallFragmentArgs)) {
            return false;
        } else {
            VideoCallFragmentArgs other = (VideoCallFragmentArgs) obj;
            if (!Intrinsics.areEqual(roomToken, other.roomToken)) {
                return false;
            } else {
                return Intrinsics.areEqual(roomId, other.roomId);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Both fields are non-null when built by fromBundle, so hashCode is called on them
        // directly. The result is token*31 + id; for example, token "a" (hash 97) and id "b" (hash
        // 98) give 97*31 + 98 = 3105.
        int tokenHash = roomToken.hashCode();
        return roomId.hashCode() + tokenHash * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VideoCallFragmentArgs(roomToken=");
        sb.append(roomToken);
        sb.append(", roomId=");
        return androidx.health.platform.client.proto.OutlineHelper.appendAndBuild(sb, roomId, ")");
    }
}
