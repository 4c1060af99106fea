// Stand-in for Twilio Conversations (com.twilio:conversations-android is not served by Maven
// Central): a media file attached to a message.
package com.twilio.conversations;

/** An attachment: its sid, file name, content type, size and category. */
public class Media {
    private final String sid;
    private final String filename;
    private final String contentType;
    private final long size;
    private final MediaCategory category;

    public Media(String sid, String filename, String contentType, long size, MediaCategory category) {
        this.sid = sid;
        this.filename = filename;
        this.contentType = contentType;
        this.size = size;
        this.category = category;
    }

    public String getSid() {
        return sid;
    }

    public String getFilename() {
        return filename;
    }

    public String getContentType() {
        return contentType;
    }

    public long getSize() {
        return size;
    }

    public MediaCategory getCategory() {
        return category;
    }
}
