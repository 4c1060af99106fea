// Stand-in for Twilio Conversations (com.twilio:conversations-android is not served by Maven
// Central): the chat client.
package com.twilio.conversations;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import com.twilio.util.ErrorInfo;
import com.twilio.util.ErrorReason;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A client of the chat service (ConversationsService, in this process): it is synchronized as soon
 * as it exists, hands out its one copy of a Conversation per sid, and keeps uploaded media as files
 * in the cache directory.
 */
public class ConversationsClient {
    public enum SynchronizationStatus {
        STARTED,
        CONVERSATIONS_COMPLETED,
        COMPLETED,
        FAILED
    }

    public enum ConnectionState {
        UNKNOWN,
        DISCONNECTED,
        CONNECTED,
        CONNECTING,
        DENIED,
        ERROR,
        FATAL_ERROR
    }

    /** Client options; the stand-in has none to set. */
    public static class Properties {
        public static Builder newBuilder() {
            return new Builder();
        }

        public static class Builder {
            public Properties createProperties() {
                return new Properties();
            }
        }
    }

    private final String myIdentity;
    private final File mediaDir;
    private final Map<String, Conversation> conversations = new ConcurrentHashMap<>();
    private final List<ConversationsClientListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean shutdown;

    private ConversationsClient(Context context, String token) {
        this.myIdentity = identityOf(payloadOf(token));
        this.mediaDir = new File(context.getCacheDir(), "twilio-media");
    }

    /**
     * Creates a client for the access token. Like the service, it refuses an empty token, one that
     * is no access token with an identity (20101) and one whose expiry (exp, seconds) has passed (20104).
     */
    public static void create(Context context, String token, Properties properties,
                              CallbackListener<ConversationsClient> listener) {
        if (token == null || token.isEmpty()) {
            listener.onError(new ErrorInfo(ErrorReason.Unknown, 401, "Access token is empty"));
            return;
        }
        JSONObject payload = payloadOf(token);
        if (payload == null || identityOf(payload).isEmpty()) {
            listener.onError(new ErrorInfo(ErrorReason.Unknown, 20101, "Invalid Access Token"));
            return;
        }
        if (payload.optLong("exp", 0) * 1000 <= System.currentTimeMillis()) {
            listener.onError(new ErrorInfo(ErrorReason.Unknown, 20104, "Access Token expired or expiration date invalid"));
            return;
        }
        listener.onSuccess(new ConversationsClient(context, token));
    }

    /** The claims of the access token (a JWT), or null. */
    private static JSONObject payloadOf(String token) {
        try {
            String[] parts = token.split("\\.");
            return new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), "UTF-8"));
        } catch (Exception e) {
            return null;
        }
    }

    /** The identity granted by the access token (its chat grant, else its subject), or "". */
    private static String identityOf(JSONObject payload) {
        JSONObject grants = payload.optJSONObject("grants");
        String identity = grants != null ? grants.optString("identity", "") : "";
        return identity.isEmpty() ? payload.optString("sub", "") : identity;
    }

    public String getMyIdentity() {
        return myIdentity;
    }

    /** Adds the listener; the client is already synchronized, so it hears COMPLETED at once. */
    public void addListener(ConversationsClientListener listener) {
        listeners.add(listener);
        listener.onClientSynchronization(SynchronizationStatus.COMPLETED);
    }

    public void removeListener(ConversationsClientListener listener) {
        listeners.remove(listener);
    }

    /** Returns the conversation with that sid (the same object on every call). */
    public void getConversation(String sid, CallbackListener<Conversation> listener) {
        if (shutdown) {
            listener.onError(new ErrorInfo(ErrorReason.ClientShutdown, 0, "Client has been shut down"));
            return;
        }
        if (sid == null || sid.isEmpty()) {
            listener.onError(new ErrorInfo(ErrorReason.ConversationNotFound, 50350, "Conversation not found"));
            return;
        }
        Conversation conversation = conversations.get(sid);
        if (conversation == null) {
            conversation = new Conversation(sid, myIdentity, mediaDir);
            conversations.put(sid, conversation);
            ConversationsService.open(conversation);
        }
        listener.onSuccess(conversation);
    }

    /** Maps each media sid that was uploaded to a URL of its content; unknown sids are left out. */
    public CancellationToken getTemporaryContentUrlsForMediaSids(List<String> mediaSids,
                                                                 CallbackListener<Map<String, String>> listener) {
        Map<String, String> urls = new HashMap<>();
        for (String mediaSid : mediaSids) {
            File file = new File(mediaDir, mediaSid);
            if (file.exists()) {
                urls.put(mediaSid, Uri.fromFile(file).toString());
            }
        }
        listener.onSuccess(urls);
        return new CancellationToken();
    }

    /**
     * Ends the client: listeners are dropped, its conversations hear no more messages and none is
     * handed out any more.
     */
    public void shutdown() {
        shutdown = true;
        listeners.clear();
        for (Conversation conversation : conversations.values()) {
            ConversationsService.close(conversation);
        }
        conversations.clear();
    }
}
