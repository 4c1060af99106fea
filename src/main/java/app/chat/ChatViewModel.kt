/*
 * A view model for one open conversation that keeps chat and input UI state in two
 * MutableStateFlows, plus a map of messages grouped by date. Each emit method replaces its whole
 * state object, so any field a caller does not pass goes back to its default. Overrides from
 * BaseChatViewModel start coroutines on viewModelScope for loading, refreshing and incoming
 * messages. File requests set messageType to GET_FILE and go through attachmentManager, whose
 * ConnectionState callbacks clear or raise the file error flag and drop the cached auth token on
 * failure. Text sends reset the mode to TEXT_MESSAGE and clear currentSsid.
 */
package app.chat

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.account.usecase.ChatRepository as ConversationRepository
import app.account.usecase.LoginRepository
import app.account.usecase.SettingsRepository
import app.chat2.ChatAuthRepository
import app.chat2.ChatRepository
import app.prefs2.ChatPrefs
import com.zalnerix.common.entities.uimodel.chat.ConversationBasicData
import com.zalnerix.common.entities.uimodel.chat.FileMetadata
import com.zalnerix.common.entities.uimodel.chat.Message
import com.twilio.conversations.Conversation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import videocall2.ConversationManager
import videocall2.ConnectionState
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

class ChatViewModel(
    private val idConversation: String,
    private val idOpponent: String,
    context: Context,
    val chatAuthRepository: ChatAuthRepository,
    private val chatRepository: ChatRepository,
    private val conversationRepository: ConversationRepository,
    settingsRepository: SettingsRepository,
    private val loginRepository: LoginRepository,
    private val chatPreferences: ChatPrefs
) : BaseChatViewModel(settingsRepository) {

    val attachmentManager: ConversationManager = ConversationManager(context, idConversation)

    val pendingMessages = ArrayList<Message>()

    /**
     * Starts at -1 and is only changed through atomic calls, so it can be touched from several
     * threads.
     */
    private val pendingCounter = AtomicInteger(-1)
    val messageType = AtomicReference(ChatInputMode.TEXT_MESSAGE)

    /**
     * The last constructor argument here is 51, while emitChatState always passes 0.
     */
    private val chatUiState = MutableStateFlow(ConversationActiveUiState(false, null, null, null, 51))
    private val inputState = MutableStateFlow(ConversationActiveUiEvent())

    val messagesState = MutableStateFlow<Map<String, List<Message>>>(emptyMap())

    private var draftText: String? = null
    private var conversationData: ConversationBasicData? = null
    private var pendingIndex: Int? = null

    var lastFileName: String? = null
    var fileMetadata: FileMetadata? = null
    var currentSsid: String? = null

    fun notifyMessageReceived(message: Message) {

        // Messages whose author is not the opponent post task 0, and the opponent's own messages
        // post task 1. Both run on the main looper after 200 ms.
        if (idOpponent != message.idAuthor) {
            Handler(Looper.getMainLooper()).postDelayed(ChatViewModelTask(this, 0), 200L)
        } else {
            Handler(Looper.getMainLooper()).postDelayed(ChatViewModelTask(this, 1), 200L)
        }
    }

    /**
     * Does the grouping on the IO dispatcher and then publishes the map, so collectors never see a
     * half-built grouping.
     */
    suspend fun refreshSortedMessages() {
        @Suppress("UNCHECKED_CAST")
        val groupedMap = withContext(Dispatchers.IO) {
            // The grouping never suspends, so its body runs to the result in one call.
            GroupMessagesByDateCoroutine(this@ChatViewModel, null).invokeSuspend(Unit) as Map<String, List<Message>>
        }
        messagesState.value = groupedMap
    }

    /**
     * Always rebuilds the state from the current conversationData, so a null token or chatAction
     * here clears any earlier value.
     */
    fun emitChatState(
        token: Pair<Any?, Any?>? = null,
        sendMessageLoading: Boolean = false,
        chatAction: SendStatus? = null
    ) {
        chatUiState.value = ConversationActiveUiState(sendMessageLoading, chatAction, conversationData, token, 0)
    }

    /**
     * Every flag left out resets to false or null. For example, updateInputState(showErrorSendFile
     * = true) also turns loading off.
     */
    fun updateInputState(
        loading: Boolean = false,
        showGenericError: Boolean = false,
        showErrorSendFile: Boolean = false,
        urlToShowFile: String? = null,
        hasNewMessage: Boolean = false,
        mustScrollToEnd: Boolean = false
    ) {
        inputState.value = ConversationActiveUiEvent(
            urlToShowFile, loading, showGenericError, showErrorSendFile, hasNewMessage, mustScrollToEnd
        )
    }

    /**
     * The two launches run as separate coroutines, so markChatConnected and sendFileStateHandler
     * have no set order. markMessagesRead runs at once, on the calling thread.
     */
    override fun loadInitialData() {
        viewModelScope.launch { markChatConnected() }

        markMessagesRead()

        viewModelScope.launch { sendFileStateHandler() }
    }

    /**
     * The mode switches back to text before the notifier runs, so the notifier already sees
     * TEXT_MESSAGE.
     */
    override fun resetMessageType() {
        messageType.set(ChatInputMode.TEXT_MESSAGE)
        viewModelScope.launch { MessageSentNotifier(this@ChatViewModel).run() }
    }

    override fun handleIncomingMessage(message: Message) {
        viewModelScope.launch { addLocalMessage(message) }
    }

    override fun loadData() {
        inputState.value = ConversationActiveUiEvent()
    }

    override fun refresh() {
        viewModelScope.launch { refreshChatState() }
    }

    /**
     * The ssid and the GET_FILE mode are stored first, so ChatLoginChecker can use them when the
     * manager is disconnected. Otherwise the media URLs are fetched at once.
     */
    override fun onSearchQueryChanged(ssid: String) {
        currentSsid = ssid
        messageType.set(ChatInputMode.GET_FILE)

        if (attachmentManager.state == ConnectionState.DISCONNECT) {
            viewModelScope.launch { ChatLoginChecker(this@ChatViewModel).run() }
        } else {
            attachmentManager.fetchMediaUrls(ssid)
        }
    }

    override fun onConnectionStateChanged(state: ConnectionState) {
        when (state) {
            // Both error states disconnect and set authToken to null. Because the input state is
            // rebuilt, showing the file error also clears loading.
            ConnectionState.ERROR, ConnectionState.FATAL_ERROR -> {
                attachmentManager.disconnect()
                chatAuthRepository.authToken = null
                updateInputState(showErrorSendFile = true)
            }
            // Clears lastFileName on a new connection, and the rebuilt state drops the file error
            // flag.
            ConnectionState.CONNECTED -> {
                lastFileName = null
                updateInputState(showErrorSendFile = false)
            }
            else -> Unit
        }
    }

    /**
     * When the manager has no conversation yet, only the repository is marked as read.
     */
    fun markMessagesRead() {
        val conversation: Conversation? = attachmentManager.conversation
        conversation?.setAllMessagesRead(null)
        conversationRepository.markAsRead(idConversation)
    }

    override fun onTokenExpired() {
        chatAuthRepository.authToken = null
    }

    /**
     * The text is carried in the urlToShowFile field of the input state. The ssid is cleared so a
     * later file request must set a new one.
     */
    override fun sendTextMessage(text: String) {
        currentSsid = null
        messageType.set(ChatInputMode.TEXT_MESSAGE)
        updateInputState(urlToShowFile = text)
    }

}
