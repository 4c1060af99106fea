// Stand-in for Twilio's shared ErrorReason (part of com.twilio:conversations-android, which is not
// served by Maven Central): why a chat call failed.
package com.twilio.util;

/** The cause of an ErrorInfo, with a readable description. */
public enum ErrorReason {
    Unknown("Unknown error"),
    MediaUploadError("Error while uploading media"),
    ConversationNotFound("Conversation not found"),
    ClientShutdown("Client has been shut down");

    private final String description;

    ErrorReason(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
