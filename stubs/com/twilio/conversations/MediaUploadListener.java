// Stand-in for Twilio Conversations (com.twilio:conversations-android is not served by Maven
// Central): progress of a media upload.
package com.twilio.conversations;

import com.twilio.util.ErrorInfo;

/** Upload events; DefaultImpls holds the default handlers (they do nothing), as Kotlin compiles them. */
public interface MediaUploadListener {
    void onStarted();

    void onProgress(long bytes);

    void onCompleted(String mediaSid);

    void onFailed(ErrorInfo errorInfo);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onStarted(MediaUploadListener listener) {
        }

        public static void onProgress(MediaUploadListener listener, long bytes) {
        }

        public static void onCompleted(MediaUploadListener listener, String mediaSid) {
        }

        public static void onFailed(MediaUploadListener listener, ErrorInfo errorInfo) {
        }
    }
}
