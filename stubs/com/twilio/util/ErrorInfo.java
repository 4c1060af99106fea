// Stand-in for Twilio's shared ErrorInfo (part of com.twilio:conversations-android, which is not
// served by Maven Central): the error a failed chat call reports.
package com.twilio.util;

/** An error code and its message. */
public class ErrorInfo {
    private final int code;
    private final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
