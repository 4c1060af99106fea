package com.zalnerix.chat.ui.fragments

import B9.ChatViewModel
import O2.MessagesScrollListener
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.support.NewMessagesReceiver
import app.prefs2.ChatPrefs
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.bindings.ConversationBinding
import videocall.BaseVideoCallViewModel
import videocall.VideoCallViewModel
import v9.MessagesAdapter
import v9.TimeZoneListener
import chat.listeners.BottomBarListener
import chat.listeners.ToolbarConversationListener
import app.media.registerReceiverCompat
import app.chat.ui.ConversationFragmentArgs
import app.chat.ui.ConversationObserver

class ConversationFragment : Fragment(), TimeZoneListener, ToolbarConversationListener, BottomBarListener {

    /**
     * The view model is built from the navigation arguments, so args must be readable whenever
     * chatViewModel is first touched, which happens in onCreate.
     */
    val chatViewModel: ChatViewModel by viewModel { parametersOf(args) }

    private val statusViewModel: BaseVideoCallViewModel by viewModel()
    val sessionViewModel: VideoCallViewModel by viewModel()

    val args: ConversationFragmentArgs by navArgs()
    lateinit var binding: ConversationBinding
    lateinit var messagesAdapter: MessagesAdapter
    private val firstLaunch = AtomicBoolean(true)

    /**
     * One receiver instance is kept so the same object registered in onViewCreated can be
     * unregistered in onDestroyView.
     */
    val newMessageReceiver = NewMessagesReceiver(9, this)

    private val stateObserver = ConversationObserver(this, 0)

    private val errorObserver = ConversationObserver(this, 2)

    private val messagesObserver = ConversationObserver(this, 3)

    private val typingObserver = ConversationObserver(this, 4)

    private val connectionObserver = ConversationObserver(this, 5)

    private val loadingObserver = ConversationObserver(this, 6)

    private val fileObserver = ConversationObserver(this, 7)

    private val pollObserver = ConversationObserver(this, 8)

    private val sessionObserver = ConversationObserver(this, 9)

    private val filePickerLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { }

    private val notifyObserver = ConversationObserver(this, 1)

    var navController: NavController? = null

    /**
     * Connecting here rather than in onViewCreated means a recreated view does not reconnect,
     * while onDestroyView disconnects each time the view goes away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(chatViewModel) {
            if (args.conversation.connectToChat) {
                connectChat()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ConversationBinding.inflate(inflater, container, false).apply {
            mainColor = chatViewModel.settings.mainColor.toArgb()
        }
        return binding.root
    }

    /**
     * Every observer attached in onViewCreated is removed here as well, and the chat client is
     * disconnected before the view is torn down.
     */
    override fun onDestroyView() = with(chatViewModel) {
        chatClient.disconnect()
        stateLiveData.removeObserver(stateObserver)
        errorLiveData.removeObserver(errorObserver)
        messagesLiveData.removeObserver(messagesObserver)
        typingLiveData.removeObserver(typingObserver)
        connectionLiveData.removeObserver(connectionObserver)
        loadingLiveData.removeObserver(loadingObserver)
        fileLiveData.removeObserver(fileObserver)
        notifyLiveData.removeObserver(notifyObserver)
        statusViewModel.statusLiveData.removeObserver(pollObserver)
        sessionViewModel.sessionLiveData.removeObserver(sessionObserver)
        // Unregistering throws if the receiver was never registered, for example when activity was
        // null in onViewCreated, so the failure is swallowed.
        try {
            activity?.unregisterReceiver(newMessageReceiver)
        } catch (e: Exception) {
        }
        super.onDestroyView()
    }


    /**
     * The displayed chat is cleared while paused, so it is only recorded while this screen is in
     * the foreground.
     */
    override fun onPause() {
        super.onPause()
        chatViewModel.run {
            chatPrefs.clearDisplayedChat()
        }
        statusViewModel.cancelPeriodicallyComparisonIsToday()
    }

    /**
     * Recording the displayed chat with its channel id lets other code know this conversation is
     * on screen; onPause undoes it.
     */
    override fun onResume() {
        super.onResume()
        chatViewModel.run {
            chatPrefs.saveDisplayedChat(screen = ChatPrefs.ScreenType.CONVERSATION, channelSid = conversationId)
        }
        statusViewModel.schedulePeriodicallyComparisonISToday()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        with(binding) {
            //Toolbar
            toolbar.run {
                setUrlPhoto(args.conversation.urlImage)
                listener = this@ConversationFragment
                setIsOnlineStatus(args.conversation.isOnline)
                setNameConversation(args.conversation.name)
            }
            if (args.conversation.isNotification) {
                chatViewModel.onOpenedFromNotification()
            }
            activity?.let {
                // The same action string is used in MyChatFragment, so both screens react to the
                // same new-message broadcast.
                val filter = IntentFilter("com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES")
                it.registerReceiverCompat(newMessageReceiver, filter)
            }
            recyclerMessages.addOnScrollListener(MessagesScrollListener(1, this@ConversationFragment))
            //BottomBar
            bottomBar.listener = this@ConversationFragment
        }
        with(chatViewModel) {
            stateLiveData.observe(viewLifecycleOwner, stateObserver)
            errorLiveData.observe(viewLifecycleOwner, errorObserver)
            messagesLiveData.observe(viewLifecycleOwner, messagesObserver)
            typingLiveData.observe(viewLifecycleOwner, typingObserver)
            connectionLiveData.observe(viewLifecycleOwner, connectionObserver)
            loadingLiveData.observe(viewLifecycleOwner, loadingObserver)
            fileLiveData.observe(viewLifecycleOwner, fileObserver)
            notifyLiveData.observe(viewLifecycleOwner, notifyObserver)
            statusViewModel.statusLiveData.observe(viewLifecycleOwner, pollObserver)
            sessionViewModel.sessionLiveData.observe(viewLifecycleOwner, sessionObserver)
            // Loading starts only after all observers are attached, so the first emitted state is
            // not missed.
            load(args.conversation.idConversation)

        }

    }


    /**
     * Sending is locked and progress is shown until the view model returns a URL for the given
     * ssid.
     */
    fun downloadFile(ssid: String) {
        with(binding) {
            bottomBar.binding.run {
                progressSend.visibility = View.VISIBLE
                buttonSend.visibility = View.INVISIBLE
                editMessage.isEnabled = false
            }
            progressFile.visibility = View.VISIBLE
        }
        chatViewModel.requestUrl(ssid)
    }

}
