// Stand-in for Twilio Conversations (com.twilio:conversations-android is not served by Maven
// Central): one message of a conversation.
package com.twilio.conversations;

import java.util.Collections;
import java.util.List;

/**
 * A sent message: sid, author, body (empty when it only carries media), creation date (ISO 8601,
 * UTC) and attached media.
 */
public class Message {
    public enum UpdateReason {
        BODY,
        ATTRIBUTES,
        DELIVERY_RECEIPT
    }

    private final String sid;
    private final String author;
    private final String body;
    private final String dateCreated;
    private final List<Media> attachedMedia;

    public Message(String sid, String author, String body, String dateCreated, List<Media> attachedMedia) {
        this.sid = sid;
        this.author = author;
        this.body = body != null ? body : "";
        this.dateCreated = dateCreated;
        this.attachedMedia = attachedMedia != null ? attachedMedia : Collections.<Media>emptyList();
    }

    public String getSid() {
        return sid;
    }

    public String getAuthor() {
        return author;
    }

    public String getBody() {
        return body;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public List<Media> getAttachedMedia() {
        return attachedMedia;
    }

    @Override
    public String toString() {
        return "Message(sid=" + sid + ", author=" + author + ", body=" + body + ", dateCreated=" + dateCreated
                + ", media=" + attachedMedia.size() + ")";
    }
}
