/*
 * Serves as the result callback for two kinds of request on a ConversationManager, chosen by
 * callbackType at construction. For type 0, the success value is a map, $metadata is the String
 * key whose value is passed to onUrlResolved, and failures resolve to null. For any other type,
 * the success value is a sent Message and $metadata is the file's FileMetadata. The outcome is
 * reported as onMessageSent or MESSAGE_SENT_ERROR and is followed by debug logs under the
 * SEND_FILE tag.
 */
package videocall2;

import android.util.Log;

import kotlin.Unit;

import com.zalnerix.common.entities.uimodel.chat.FileMetadata;
import com.twilio.conversations.CallbackListener;
import com.twilio.conversations.Message;
import com.twilio.util.ErrorInfo;

import java.util.Map;

/* Handles both media URL lookups (type 0) and message sends (any other type). */
public final class MessageSendCallback implements CallbackListener {
    public final int callbackType;
    /**
     * Its runtime type must match callbackType: a String for 0 and a FileMetadata otherwise. Any
     * other type makes the casts in the callbacks throw ClassCastException.
     */
    public final Object $metadata;
    public final ConversationManager session;

    public MessageSendCallback(ConversationManager chatSession, Object metadata, int callbackType) {
        this.callbackType = callbackType;
        this.session = chatSession;
        this.$metadata = metadata;
    }

    @Override // com.twilio.conversations.CallbackListener
    public void onError(ErrorInfo errorInfo) {
        ChatListener chatListener;
        switch (this.callbackType) {
            case 0:
                chatListener = this.session.delegate;
                if (chatListener != null) {
                    // A failed lookup is reported as a null URL, not as a chat error, and nothing
                    // is logged.
                    chatListener.onUrlResolved(null);
                    return;
                }
                return;
            default:
                ChatListener chatListener2 = this.session.delegate;
                if (chatListener2 != null) {
                    chatListener2.onChatError(ChatError.MESSAGE_SENT_ERROR);
                }
                // The delegate is told first, and then the error message and file details are
                // logged. A null errorInfo logs an empty line in place of the message.
                String errorMessage = errorInfo != null ? errorInfo.getMessage() : null;
                Log.d("SEND_FILE", errorMessage != null ? errorMessage : "");
                String name = ((FileMetadata) this.$metadata).getName();
                Log.d("SEND_FILE", name != null ? name : "");
                String type = ((FileMetadata) this.$metadata).getType();
                Log.d("SEND_FILE", type != null ? type : "");
                String path = ((FileMetadata) this.$metadata).getUri().getPath();
                Log.d("SEND_FILE", path != null ? path : "");
                String lastPathSegment = ((FileMetadata) this.$metadata).getUri().getLastPathSegment();
                Log.d("SEND_FILE", lastPathSegment != null ? lastPathSegment : "");
                Log.d("SEND_FILE", String.valueOf(((FileMetadata) this.$metadata).getSize()));
                CallbackListener.super.onError(errorInfo);
                return;
        }
    }

    @Override // com.twilio.conversations.CallbackListener
    public void onSuccess(Object obj) {
        Unit unit;
        Unit unit2 = Unit.INSTANCE;
        switch (this.callbackType) {
            case 0:
                Map map = (Map) obj;
                if (map != null) {
                    Object obj2 = this.$metadata;
                    ConversationManager chatSession = this.session;
                    Map map2 = (Map) obj;
                    String str = (String) obj2;
                    ChatListener chatListener = chatSession.delegate;
                    if (chatListener != null) {
                        // The key may be absent from the map. In that case get returns null, and
                        // the delegate receives a null URL just as it would on failure.
                        chatListener.onUrlResolved((String) map2.get(str));
                    } else {
                        unit2 = null;
                    }
                    // unit2 becomes null only when no delegate is set, and the fallback below then
                    // finds the same missing delegate and does nothing. So a null map is the only
                    // case that reaches onUrlResolved(null) here. Example: the map {k: u} with key
                    // k gives onUrlResolved(u).
                    if (unit2 != null) {
                        return;
                    }
                }
                ChatListener chatListener2 = this.session.delegate;
                if (chatListener2 != null) {
                    chatListener2.onUrlResolved(null);
                    return;
                }
                return;
            default:
                Message message = (Message) obj;
                if (message != null) {
                    ConversationManager chatSession2 = this.session;
                    ChatListener chatListener3 = chatSession2.delegate;
                    if (chatListener3 != null) {
                        chatListener3.onMessageSent();
                        unit = Unit.INSTANCE;
                    } else {
                        unit = null;
                    }
                } else {
                    unit = null;
                }
                // unit is null when the message is null or no delegate is set. Only the first of
                // these cases reaches a delegate, as MESSAGE_SENT_ERROR.
                if (unit == null) {
                    ChatListener chatListener4 = this.session.delegate;
                    if (chatListener4 != null) {
                        chatListener4.onChatError(ChatError.MESSAGE_SENT_ERROR);
                    }
                }
                // The message text and file details are logged on every outcome of a send, success
                // included, with the same empty-string substitution as onError.
                String messageText = message != null ? message.toString() : null;
                Log.d("SEND_FILE", messageText != null ? messageText : "");
                String name = ((FileMetadata) this.$metadata).getName();
                Log.d("SEND_FILE", name != null ? name : "");
                String type = ((FileMetadata) this.$metadata).getType();
                Log.d("SEND_FILE", type != null ? type : "");
                String path = ((FileMetadata) this.$metadata).getUri().getPath();
                Log.d("SEND_FILE", path != null ? path : "");
                String lastPathSegment = ((FileMetadata) this.$metadata).getUri().getLastPathSegment();
                Log.d("SEND_FILE", lastPathSegment != null ? lastPathSegment : "");
                Log.d("SEND_FILE", String.valueOf(((FileMetadata) this.$metadata).getSize()));
                return;
        }
    }
}
