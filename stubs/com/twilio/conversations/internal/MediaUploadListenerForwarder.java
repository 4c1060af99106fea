// Stand-in for Twilio Conversations (com.twilio:conversations-android is not served by Maven
// Central): the forwarder of media upload events.
package com.twilio.conversations.internal;

import com.twilio.util.ErrorInfo;

/**
 * Forwards a media upload's events to the app's listener. The stand-in uploads nothing, so it has
 * no listener and its events go nowhere.
 */
public class MediaUploadListenerForwarder {
    /** The upload finished with the given media sid. */
    public static void a(MediaUploadListenerForwarder forwarder, String mediaSid) {
    }

    /** The upload started. */
    public static void b(MediaUploadListenerForwarder forwarder) {
    }

    /** The upload failed. */
    public static void d(MediaUploadListenerForwarder forwarder, ErrorInfo errorInfo) {
    }
}
