// Stand-in for Twilio Conversations (com.twilio:conversations-android is not served by Maven
// Central): the result callback of its asynchronous calls.
package com.twilio.conversations;

import com.twilio.util.ErrorInfo;

/** Receives the result of an asynchronous chat call; errors are ignored unless overridden. */
public interface CallbackListener<T> {
    void onSuccess(T result);

    default void onError(ErrorInfo errorInfo) {
    }
}
