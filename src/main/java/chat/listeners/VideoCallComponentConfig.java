package chat.listeners;

import kotlin.jvm.functions.Function1;

import app.ui.content.DataClassHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable configuration for the video-call component.
 *
 * <h2>Fields</h2>
 * <ul>
 *   <li>{@code name} — display name</li>
 *   <li>{@code url} — URL</li>
 *   <li>{@code idRoom} — room identifier (passed to action callbacks)</li>
 *   <li>{@code acceptListener} — accept callback</li>
 *   <li>{@code cancelListener} — cancel callback</li>
 * </ul>
 */
public final class VideoCallComponentConfig {
    public final Function1 acceptListener;
    public final Function1 cancelListener;
    public final String idRoom;
    public final String name;
    public final String url;

    /**
     * Creates a new video-call component config.
     *
     * @param name display name
     * @param url URL
     * @param idRoom room identifier passed to the callbacks
     * @param acceptListener invoked with the room identifier on accept
     * @param cancelListener invoked with the room identifier on cancel
     */
    public VideoCallComponentConfig(String name, String url, String idRoom, Function1 acceptListener, Function1 cancelListener) {
        // Name, url and room identifier are rejected when null, but the two callbacks are not
        // checked.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(idRoom, "idRoom");
        this.name = name;
        this.url = url;
        this.idRoom = idRoom;
        this.acceptListener = acceptListener;
        this.cancelListener = cancelListener;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoCallComponentConfig)) {
            return false;
        }
        VideoCallComponentConfig that = (VideoCallComponentConfig) other;
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idRoom, that.idRoom)) {
            return false;
        }
        // Callbacks are compared with their own equals, which for lambdas usually means identity,
        // so two configs built with separate lambdas are unequal.
        if (!Intrinsics.areEqual(this.acceptListener, that.acceptListener)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelListener, that.cancelListener)) {
            return false;
        }
        return true;
    }

    /**
     * Returns a hash combining all five config fields.
     *
     * @return the combined hash value
     */
    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with a factor of 31; changing that order changes
        // every hash value.
        int result = this.name.hashCode() * 31;
        int withUrl = DataClassHelper.combineHash(this.url, result, 31);
        int withRoom = DataClassHelper.combineHash(this.idRoom, withUrl, 31);
        // A null callback throws a NullPointerException here, although the constructor accepts
        // one.
        int withAccept = (this.acceptListener.hashCode() + withRoom) * 31;
        return this.cancelListener.hashCode() + withAccept;
    }

    @Override
    public final String toString() {
        return "VideoCallComponentConfig(name=" + this.name + ", url=" + this.url + ", idRoom=" + this.idRoom + ", acceptListener=" + this.acceptListener + ", cancelListener=" + this.cancelListener + ')';
    }
}
