// Stand-in for Twilio Conversations (com.twilio:conversations-android is not served by Maven
// Central): the members of Conversation that the app calls.
package com.twilio.conversations;

import com.twilio.util.ErrorInfo;
import com.twilio.util.ErrorReason;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A client's copy of one conversation of the chat service (ConversationsService). Messages sent
 * through it reach the listeners of every open copy; media is stored as files named by media sid.
 * Marking every message read reports, like the service, the number of messages still unread (none).
 */
public class Conversation {
    public enum UpdateReason {
        ATTRIBUTES,
        FRIENDLY_NAME,
        UNIQUE_NAME,
        LAST_MESSAGE,
        LAST_READ_MESSAGE_INDEX,
        UNREAD_MESSAGES_COUNT,
        STATE,
        DATE_UPDATED,
        NOTIFICATION_LEVEL
    }

    private final String sid;
    private final String author;
    private final File mediaDir;
    private final List<ConversationListener> listeners = new CopyOnWriteArrayList<>();
    private boolean allMessagesRead;

    public Conversation(String sid, String author, File mediaDir) {
        this.sid = sid;
        this.author = author;
        this.mediaDir = mediaDir;
    }

    public String getSid() {
        return sid;
    }

    public void addListener(ConversationListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ConversationListener listener) {
        listeners.remove(listener);
    }

    /** Marks every message of the conversation read; the listener, when given, receives 0. */
    public void setAllMessagesRead(CallbackListener<Long> listener) {
        allMessagesRead = true;
        if (listener != null) {
            listener.onSuccess(0L);
        }
    }

    /** A message of the conversation, sent through this copy or another, reaches the listeners. */
    void messageAdded(Message message) {
        for (ConversationListener listener : listeners) {
            listener.onMessageAdded(message);
        }
    }

    /** Starts a new message of this conversation. */
    public MessageBuilder prepareMessage() {
        return new MessageBuilder();
    }

    /** A message being put together: a body and any media, sent by buildAndSend. */
    public class MessageBuilder {
        private String body;
        private final List<PendingMedia> media = new ArrayList<>();

        public MessageBuilder setBody(String body) {
            this.body = body;
            return this;
        }

        public MessageBuilder addMedia(InputStream inputStream, String contentType, String filename,
                                       MediaUploadListener listener) {
            media.add(new PendingMedia(inputStream, contentType, filename, listener));
            return this;
        }

        /**
         * Uploads the media, then adds the message to the conversation: its listeners hear
         * onMessageAdded and the callback receives the message. A failed upload sends nothing.
         */
        public CancellationToken buildAndSend(CallbackListener<Message> listener) {
            CancellationToken token = new CancellationToken();
            List<Media> attached = new ArrayList<>();
            for (PendingMedia pending : media) {
                Media uploaded = pending.upload();
                if (uploaded == null) {
                    if (listener != null) {
                        listener.onError(pending.error);
                    }
                    return token;
                }
                attached.add(uploaded);
            }
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            Message message = new Message("IM" + UUID.randomUUID().toString().replace("-", ""), author, body,
                    iso.format(new Date()), attached);
            ConversationsService.deliver(sid, message);
            if (listener != null) {
                listener.onSuccess(message);
            }
            return token;
        }
    }

    private final class PendingMedia {
        final InputStream inputStream;
        final String contentType;
        final String filename;
        final MediaUploadListener listener;
        ErrorInfo error;

        PendingMedia(InputStream inputStream, String contentType, String filename, MediaUploadListener listener) {
            this.inputStream = inputStream;
            this.contentType = contentType;
            this.filename = filename;
            this.listener = listener;
        }

        /** Copies the stream into the media directory; null (and error set) when that fails. */
        Media upload() {
            String mediaSid = "ME" + UUID.randomUUID().toString().replace("-", "");
            if (listener != null) {
                listener.onStarted();
            }
            long size = 0;
            try {
                mediaDir.mkdirs();
                try (InputStream in = inputStream; OutputStream out = new FileOutputStream(new File(mediaDir, mediaSid))) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        size += read;
                        if (listener != null) {
                            listener.onProgress(size);
                        }
                    }
                }
            } catch (IOException e) {
                error = new ErrorInfo(ErrorReason.MediaUploadError, 0, String.valueOf(e.getMessage()));
                if (listener != null) {
                    listener.onFailed(error);
                }
                return null;
            }
            if (listener != null) {
                listener.onCompleted(mediaSid);
            }
            return new Media(mediaSid, filename, contentType, size, MediaCategory.MEDIA);
        }
    }
}
