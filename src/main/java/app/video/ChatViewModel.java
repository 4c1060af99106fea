package app.video;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.account.usecase.LoginRepository;
import app.account.usecase.SettingsRepository;
import app.chat2.ChatAuthRepository;
import app.chat2.ChatRepository;
import app.prefs2.ChatPrefs;
import app.ui.SingleLiveEvent;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.zalnerix.common.entities.uimodel.chat.FileMetadata;
import com.zalnerix.common.entities.uimodel.chat.Message;
import com.twilio.conversations.Conversation;

import java.util.concurrent.atomic.AtomicReference;

import videocall2.ChatError;
import videocall2.ChatListener;
import videocall2.ConversationManager;

/**
 * ViewModel for managing chat functionality.
 * 
 * This ViewModel handles:
 * - TWILIO chat connection and message sending
 * - File attachments
 * - Connection state management
 * - Conversation marking as read
 */
public final class ChatViewModel extends ViewModel implements ChatListener {
    
    /**
     * Built in the constructor from the context and conversation id, so each view model owns its
     * own chat connection.
     */
    public final ConversationManager chatManager;
    public final ChatAuthRepository chatAuthRepository;
    public final ChatRepository chatRepository;
    public final app.account.usecase.ChatRepository conversationRepository;
    public final SettingsRepository settingsRepository;
    public final LoginRepository loginRepository;
    
    public final String conversationId;
    /**
     * Picks which pending field sendPendingContent sends. It starts as text and is reset to text
     * after every sent message and every text edit.
     */
    public final AtomicReference<ChatMessageType> messageType = new AtomicReference<>(ChatMessageType.TEXT_MESSAGE);
    
    public final SingleLiveEvent chatStateEvents = new SingleLiveEvent();
    public final SingleLiveEvent chatStatusEvents = new SingleLiveEvent();
    public final SingleLiveEvent incomingMessageEvents = new SingleLiveEvent();
    public final SingleLiveEvent mediaEvents = new SingleLiveEvent();
    public final SingleLiveEvent errorEvents = new SingleLiveEvent();
    public final SingleLiveEvent connectionEvents = new SingleLiveEvent();
    public final SingleLiveEvent textInputEvents = new SingleLiveEvent();
    public final SingleLiveEvent loadingEvents = new SingleLiveEvent();
    // Header data of the open conversation (name, photo, online state).
    public final SingleLiveEvent conversationEvents = new SingleLiveEvent();
    
    // Pending messages to send when connection is ready
    public String pendingTextMessage = null;
    /**
     * Read only when messageType is FILE, and kept after sending, so a later FILE send reuses it
     * unless it is replaced.
     */
    public FileMetadata pendingFileMetadata = null;
    /**
     * Read for any type other than TEXT_MESSAGE and FILE. Cleared whenever the text input changes.
     */
    public String pendingAttachmentUrl = null;
    
    public final ChatPrefs chatPreferences;

    public ChatViewModel(
        String idConversation,
        Context context,
        ChatAuthRepository chatAuthRepository,
        ChatRepository chatRepository,
        app.account.usecase.ChatRepository conversationRepository,
        SettingsRepository settingsRepository,
        LoginRepository loginRepository,
        ChatPrefs chatPreferences
    ) {
        super();
        // Every argument is checked for null before any field is assigned, so a failed check
        // leaves no half-built instance.
        Intrinsics.checkNotNullParameter(idConversation, "idConversation");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(chatAuthRepository, "chatAuthRepository");
        Intrinsics.checkNotNullParameter(chatRepository, "chatRepository");
        Intrinsics.checkNotNullParameter(conversationRepository, "conversationRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(chatPreferences, "chatPreferences");
        
        this.conversationId = idConversation;
        this.chatAuthRepository = chatAuthRepository;
        this.chatRepository = chatRepository;
        this.conversationRepository = conversationRepository;
        this.settingsRepository = settingsRepository;
        this.loginRepository = loginRepository;
        this.chatPreferences = chatPreferences;
        // Created last, after all repositories are stored, because callbacks on this listener read
        // those fields.
        this.chatManager = new ConversationManager(context, idConversation);
    }

    public void onTextMessageChanged(String message) {
        // Drop any pending attachment and go back to text messages
        pendingAttachmentUrl = null;
        messageType.set(ChatMessageType.TEXT_MESSAGE);
        textInputEvents.setValue(message);
    }

    @Override
    public void onChatError(ChatError connectionEvent) {
        // Branches on the enum's declaration order, not on names, so reordering ChatError
        // changes which branch each event takes. Other ordinals do nothing.
        switch (connectionEvent.ordinal()) {
            case 0:
            case 1:
                // The first two events drop the connection and its token
                chatManager.disconnect();
                // Clearing the cached auth means the next connection has to obtain a fresh token.
                chatAuthRepository.setAuthToken(null);
                loadingEvents.setValue(Boolean.TRUE);
                break;
            case 2:
                // The pending text is dropped here, so it will not be sent once the connection
                // comes back.
                pendingTextMessage = null;
                loadingEvents.setValue(Boolean.TRUE);
                break;
        }
    }

    @Override
    public void onConnected() {
        chatStatusEvents.setValue(ChatStatus.CHAT_CONNECTED);
        // Mark all messages as read when connected
        Conversation conversation = chatManager.conversation;
        if (conversation != null) {
            // Runs only once the conversation object exists. The repository is marked as read
            // either way.
            conversation.setAllMessagesRead(null);
        }
        conversationRepository.markAsRead(conversationId);
        
        // Send any pending messages
        sendPendingContent();
    }

    @Override
    public void onMessageSent() {
        messageType.set(ChatMessageType.TEXT_MESSAGE);
        chatStatusEvents.setValue(ChatStatus.MESSAGE_SENT);
    }

    @Override
    public void onMessageReceived(Message message) {
        // Receiving any message discards unsent pending text.
        pendingTextMessage = null;
        // Mark all messages as read when a new message is received
        Conversation conversation = chatManager.conversation;
        if (conversation != null) {
            conversation.setAllMessagesRead(null);
        }
        conversationRepository.markAsRead(conversationId);
        incomingMessageEvents.setValue(message);
    }

    @Override
    public void onTokenExpired() {
        // Forget the expired token
        chatAuthRepository.setAuthToken(null);
    }

    /**
     * Sends at most one item, chosen by messageType. A null pending field for that type sends
     * nothing, and only the pending text is cleared here once sent.
     */
    public final void sendPendingContent() {
        ChatMessageType currentType = messageType.get();
        if (currentType == ChatMessageType.TEXT_MESSAGE) {
            if (pendingTextMessage != null) {
                chatManager.sendText(pendingTextMessage);
                pendingTextMessage = null;
            }
        } else if (currentType == ChatMessageType.FILE) {
            if (pendingFileMetadata != null) {
                chatManager.sendFile(pendingFileMetadata);
            }
        } else {
            if (pendingAttachmentUrl != null) {
                chatManager.sendText(pendingAttachmentUrl);
            }
        }
    }

    /**
     * Loads the first page of the conversation; the page arrives on chatStateEvents.
     */
    public final void load(String idConversation) {
        Intrinsics.checkNotNullParameter(idConversation, "idConversation");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ConversationLoadKt.loadConversation(this, idConversation, continuation));
    }

    /**
     * Connects the chat; the access token is fetched first.
     */
    public final void connectChat() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ConversationLoadKt.connectChat(this, continuation));
    }

    public final void connectWithToken(String token) {
        chatManager.connect(token, this);
    }

    /**
     * Opened from a push: the conversation counts as read and its header is fetched again, since
     * the notification carried only part of it.
     */
    public final void onOpenedFromNotification() {
        conversationRepository.markAsRead(conversationId);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ConversationLoadKt.loadConversationHeader(this, continuation));
    }

    /**
     * Asks the chat for the temporary download URL of a media item; the answer arrives on
     * connectionEvents.
     */
    public final void requestUrl(String ssid) {
        Intrinsics.checkNotNullParameter(ssid, "ssid");
        chatManager.fetchMediaUrls(ssid);
    }

    // The file or attachment in progress is dropped and the next send is text again.
    public final void resetMessageType() {
        pendingAttachmentUrl = null;
        messageType.set(ChatMessageType.TEXT_MESSAGE);
    }

    @Override
    protected void onCleared() {
        chatManager.disconnect();
        super.onCleared();
    }

    /**
     * Answer to requestUrl: the temporary URL of the media item opens in the browser; without one
     * the screen shows a generic error and unlocks its input.
     */
    @Override
    public final void onUrlResolved(String url) {
        if (url != null) {
            connectionEvents.setValue(url);
        } else {
            mediaEvents.setValue(new kotlin.Pair<>(app.ui.ResultKind.SEND_MESSAGE_FILE_ERROR_NOT_SUPPORTED, null));
        }
    }
}
