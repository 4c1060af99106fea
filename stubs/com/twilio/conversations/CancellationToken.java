// Stand-in for Twilio Conversations (com.twilio:conversations-android is not served by Maven
// Central): the handle of an asynchronous call.
package com.twilio.conversations;

/** Returned by calls that can be cancelled; the stand-in completes its calls at once. */
public class CancellationToken {
    private boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
