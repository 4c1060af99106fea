/*
 * Drives one chat conversation on the Twilio Conversations SDK: connect creates a
 * ConversationsClient and stores the ChatListener delegate, and the client and conversation
 * fields, once filled, are used to send text, send files and resolve media URLs. Each outcome
 * reaches the caller only through the delegate, while connectionState holds CONNECTING after
 * connect and DISCONNECT after failures or disconnect. When the conversation is missing or a
 * message cannot be built, the send methods set DISCONNECT and report CONVERSATION_ERROR;
 * disconnect shuts the client down and clears both fields.
 */
package videocall2;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.util.Log;

import com.zalnerix.common.entities.uimodel.chat.FileMetadata;
import com.twilio.conversations.CallbackListener;
import com.twilio.conversations.Conversation;
import com.twilio.conversations.ConversationsClient;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicReference;

import videocall.ChatViewModelContract;

public final class ConversationManager {

    /**
     * Set by connect and read by the send paths and callbacks; while null, results and errors are
     * dropped.
     */
    public ChatListener delegate;
    public final Context context;
    public final String conversationId;
    /**
     * Holds a ConnectionState, read through getState; starts at DISCONNECT.
     */
    public final AtomicReference connectionState;
    /**
     * Null until filled and again after disconnect; the send methods treat null as a conversation
     * error.
     */
    public Conversation conversation;
    public ConversationsClient client;
    public final ChatConversationListener fileSendCallback;
    public final ChatClientListener messageListener;

    public ConversationManager(Context context, String idConversation) {
        conversationId = idConversation;
        this.context = context;
        connectionState = new AtomicReference(ConnectionState.DISCONNECT);
        fileSendCallback = new ChatConversationListener(this);
        messageListener = new ChatClientListener(this);
    }

    /**
     * Asks for temporary URLs for a single media sid; does nothing while no client exists.
     */
    public final void fetchMediaUrls(String mediaSid) {
        ConversationsClient client = this.client;
        if (client != null) {
            client.getTemporaryContentUrlsForMediaSids(CollectionsKt.listOf(mediaSid), (new MessageSendCallback(this, mediaSid, 0)));
        }
    }

    public final ConnectionState getState() {
        Object state = this.connectionState.get();
        return (ConnectionState) state;
    }

    public final void connect(String token, ChatListener delegate) {
        // CONNECTING and the delegate are set before create, so the state shows a login in
        // progress and the login callback can reach the delegate.
        this.connectionState.set(ConnectionState.CONNECTING);
        this.delegate = delegate;
        ConversationsClient.Properties props = ConversationsClient.Properties.newBuilder().createProperties();

        // Default client properties; the result arrives later through LoginCallback.
        ConversationsClient.create(this.context, token, props, new LoginCallback(this, delegate));
    }

    /**
     * Connects with the chat token and reports the session to the view model: connected loads
     * its first data, a received or sent message and an expired token reach their handlers, a
     * resolved media URL is shown, and a login error is fatal while other errors can be retried.
     */
    public final void loadMessages(String token, ChatViewModelContract owner) {
        connect(token, new ChatListener() {
            @Override
            public void onChatError(ChatError chatError) {
                // LOGIN_ERROR becomes FATAL_ERROR; any other error, such as CONVERSATION_ERROR,
                // becomes ERROR.
                owner.onConnectionStateChanged(chatError == ChatError.LOGIN_ERROR ? ConnectionState.FATAL_ERROR : ConnectionState.ERROR);
            }

            @Override
            public void onConnected() {
                owner.loadInitialData();
            }

            @Override
            public void onMessageReceived(com.zalnerix.common.entities.uimodel.chat.Message message) {
                owner.handleIncomingMessage(message);
            }

            @Override
            public void onMessageSent() {
                owner.resetMessageType();
            }

            @Override
            public void onTokenExpired() {
                owner.onTokenExpired();
            }

            @Override
            public void onUrlResolved(String url) {
                // A null URL sends nothing.
                if (url != null) {
                    owner.sendTextMessage(url);
                }
            }
        });
    }

    public final void sendFile(FileMetadata fileMetadata) {
        InputStream stream;
        try {
            // A missing file is rethrown unchecked through sneakyThrow, so callers see
            // FileNotFoundException without a throws clause.
            stream = this.context.getContentResolver().openInputStream(
                    fileMetadata.getUri());
        } catch (FileNotFoundException e) {
            throw sneakyThrow(e);
        }
        // A null stream skips straight to the outer error path.
        if (stream != null) {
            Conversation conversation = this.conversation;
            if (conversation != null) {
                Conversation.MessageBuilder messageBuilder = conversation.prepareMessage();
                Conversation.MessageBuilder mediaBuilder;
                if (messageBuilder != null) {
                    String newType = fileMetadata.getType();
                    // A missing MIME type is sent as an empty string.
                    if (newType == null) newType = "";
                    mediaBuilder = messageBuilder.addMedia(
                            stream,
                            newType,
                            fileMetadata.getName(),
                            new FileUploadListener(fileMetadata)
                    );
                } else {
                    mediaBuilder = null;
                }

                Object sendResult;
                if (mediaBuilder != null) {
                    sendResult = mediaBuilder.buildAndSend(new MessageSendCallback(this, fileMetadata, 1));
                } else {
                    sendResult = null;
                }

                // A non-null result means the send was started; the outcome arrives through the
                // callbacks.
                if (sendResult != null) {
                    return;
                }
            }
            // No conversation or builder: mark disconnected and report CONVERSATION_ERROR.
            Log.d("SEND_FILE", "INTERNO");
            connectionState.set(ConnectionState.DISCONNECT);
            ChatListener delegate = this.delegate;
            if (delegate != null) {
                delegate.onChatError(ChatError.CONVERSATION_ERROR);
                return;
            }
        }
        // Reached when the stream is null, or when the inner error path found no delegate.
        Log.d("SEND_FILE", "EXTERNO");
        connectionState.set(ConnectionState.DISCONNECT);
        ChatListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onChatError(ChatError.CONVERSATION_ERROR);
        }

    }

    /**
     * Sends text as a message of the current conversation; TextMessageCallback reports the
     * outcome, and any missing step reports CONVERSATION_ERROR instead.
     */
    public final void sendText(String text) {
        Conversation conversation = this.conversation;
        if (conversation != null) {
            Conversation.MessageBuilder messageBuilder = conversation.prepareMessage();
            Conversation.MessageBuilder bodyBuilder;
            if (messageBuilder != null) {
                bodyBuilder = messageBuilder.setBody(text);
            } else {
                bodyBuilder = null;
            }

            Object sendResult;
            if (bodyBuilder != null) {
                sendResult = bodyBuilder.buildAndSend(new TextMessageCallback(this));
            } else {
                sendResult = null;
            }

            if (sendResult != null) {
                return;
            }
        }

        // Reached when the conversation, builder or send result is null.
        connectionState.set(ConnectionState.DISCONNECT);
        ChatListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onChatError(ChatError.CONVERSATION_ERROR);
            return;
        }
    }

    /**
     * Sends the name (or link) of a file already uploaded as a text message; same outcome handling
     * as sendText.
     */
    public final void sendFile(String fileName) {
        sendText(fileName);
    }

    /**
     * Resolves the pending media item the user asked to open, once the chat is connected: its
     * temporary URL reaches the delegate through onUrlResolved.
     */
    public final void cancelFile(String mediaSid) {
        fetchMediaUrls(mediaSid);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable leaves here undeclared; the
        // return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    /**
     * Leaves the chat: the client is shut down and forgotten, so the next connect starts a new
     * session.
     */
    public final void disconnect() {
        ConversationsClient client = this.client;
        if (client != null) {
            // Shut down before the references are dropped, so the old session is closed.
            client.shutdown();
        }
        this.client = null;
        this.conversation = null;
        // Reset so getState shows DISCONNECT whether or not a client existed.
        connectionState.set(ConnectionState.DISCONNECT);
    }

}
