// Stand-in for Twilio's shared ErrorInfo (part of com.twilio:conversations-android, which is not
// served by Maven Central): the error a failed chat call reports.
package com.twilio.util;

/** An error's reason, code and message. */
public class ErrorInfo {
    private final ErrorReason reason;
    private final int code;
    private final String message;

    public ErrorInfo(int code, String message) {
        this(ErrorReason.Unknown, code, message);
    }

    public ErrorInfo(ErrorReason reason, int code, String message) {
        this.reason = reason;
        this.code = code;
        this.message = message;
    }

    public ErrorReason getReason() {
        return reason;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
