/*
 * Shows one conversation. onCreateView inflates the layout with the app's primary colour, and
 * onViewCreated fills the toolbar from the navigation arguments, registers a new-message broadcast
 * receiver, attaches the scroll and bottom-bar listeners, subscribes a fixed set of
 * ConversationObserver instances to view-model LiveData streams and then loads the conversation.
 * onDestroyView undoes these steps in turn: it disconnects the chat, drops the adapter, removes
 * each observer and unregisters the receiver. onResume and onPause mark the visible period by
 * saving or clearing the displayed chat in preferences and by starting or cancelling the status
 * poller's periodic check.
 */
package com.zalnerix.chat.ui.fragments

import app.video.ChatViewModel
import app.chat.ui.MessagesScrollListener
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
import app.support.NotifyReceiver
import app.prefs2.ChatPrefs
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.bindings.ConversationBinding
import videocall.CallStatusPoller
import videocall.VideoCallViewModel
import app.ui.adapters.ConversationAdapter
import timezone.TimeZoneListener
import chat.listeners.BottomBarListener
import chat.listeners.ToolbarConversationListener
import app.media.registerReceiverCompat
import app.chat.ui.ConversationFragmentArgs
import app.chat.ui.ConversationObserver

class ConversationFragment : Fragment(), TimeZoneListener, ToolbarConversationListener, BottomBarListener {

    /**
     * The view model is built from the navigation arguments, so args must be readable whenever
     * chatViewModel is first touched, which happens in onCreateView.
     */
    val chatViewModel: ChatViewModel by viewModel { parametersOf(args) }

    /**
     * The periodic check is scheduled in onResume and cancelled in onPause, and its events reach
     * pollObserver only while a view exists.
     */
    private val statusViewModel: CallStatusPoller by viewModel()
    val sessionViewModel: VideoCallViewModel by viewModel()

    val args: ConversationFragmentArgs by navArgs()
    lateinit var binding: ConversationBinding
    var messagesAdapter: ConversationAdapter? = null
    val firstLaunch = AtomicBoolean(true)

    /**
     * The same receiver instance must be passed to registerReceiverCompat and unregisterReceiver,
     * so it is held as a field and not built per call.
     */
    val newMessageReceiver = NotifyReceiver(9, this)

    /**
     * Each observer is a separate ConversationObserver with its own integer code. The exact
     * instances given to observe in onViewCreated are the ones removeObserver needs in
     * onDestroyView.
     */
    private val stateObserver = ConversationObserver(this, 0)

    private val errorObserver = ConversationObserver(this, 2)

    private val messagesObserver = ConversationObserver(this, 3)

    private val typingObserver = ConversationObserver(this, 4)

    private val connectionObserver = ConversationObserver(this, 5)

    private val loadingObserver = ConversationObserver(this, 6)

    private val fileObserver = ConversationObserver(this, 7)

    private val pollObserver = ConversationObserver(this, 8)

    private val sessionObserver = ConversationObserver(this, 9)

    /**
     * The Activity Result API only accepts registration before the fragment is started, so this is
     * done as a field initializer. The result callback is empty, so picked content is not handled
     * here.
     */
    val filePickerLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { }

    private val notifyObserver = ConversationObserver(this, 1)

    var navController: NavController? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ConversationBinding.inflate(inflater, container, false).apply {
            mainColor = chatViewModel.settingsRepository.customAppRepository.primaryColorInt()
        }
        return binding.root
    }

    override fun onDestroyView() = with(chatViewModel) {
        chatManager.disconnect()
        // The adapter belongs to this view's list; the next view's first page builds a new one.
        messagesAdapter = null
        // These pairings must match onViewCreated exactly, for example loadingEvents with
        // notifyObserver and errorEvents with fileObserver, or an observer would be left attached.
        chatStateEvents.removeObserver(stateObserver)
        chatStatusEvents.removeObserver(errorObserver)
        incomingMessageEvents.removeObserver(messagesObserver)
        mediaEvents.removeObserver(typingObserver)
        connectionEvents.removeObserver(connectionObserver)
        conversationEvents.removeObserver(loadingObserver)
        errorEvents.removeObserver(fileObserver)
        loadingEvents.removeObserver(notifyObserver)
        statusViewModel.event.removeObserver(pollObserver)
        sessionViewModel.sessionLiveData.removeObserver(sessionObserver)
        // unregisterReceiver throws if the receiver was never registered, for example when
        // activity was null in onViewCreated. Catching the exception lets teardown still reach
        // super.onDestroyView.
        try {
            activity?.unregisterReceiver(newMessageReceiver)
        } catch (e: Exception) {
        }
        super.onDestroyView()
    }


    override fun onPause() {
        super.onPause()
        chatViewModel.run {
            // Pairs with saveDisplayedChat in onResume, so preferences name this conversation only
            // while it is resumed.
            chatPreferences.clearDisplayedChat()
        }
        statusViewModel.cancelPeriodicallyComparisonIsToday()
    }

    override fun onResume() {
        super.onResume()
        chatViewModel.run {
            chatPreferences.saveDisplayedChat(ChatPrefs.ScreenType.CONVERSATION, conversationId)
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
            // The notification flag comes from the navigation arguments, so it is re-read on every
            // view creation, including after returning from the back stack.
            if (args.conversation.isNotification) {
                chatViewModel.onOpenedFromNotification()
            }
            activity?.let {
                val filter = IntentFilter("com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES")
                // Registered on the activity, not the fragment's context, to match the
                // activity?.unregisterReceiver call in onDestroyView.
                it.registerReceiverCompat(newMessageReceiver, filter)
            }
            recyclerView.addOnScrollListener(MessagesScrollListener(1, this@ConversationFragment))
            //BottomBar
            bottomBar.listener = this@ConversationFragment
        }
        with(chatViewModel) {
            // Bound to viewLifecycleOwner, so LiveData also detaches these observers when the view
            // is destroyed. The explicit removals in onDestroyView repeat that step.
            chatStateEvents.observe(viewLifecycleOwner, stateObserver)
            chatStatusEvents.observe(viewLifecycleOwner, errorObserver)
            incomingMessageEvents.observe(viewLifecycleOwner, messagesObserver)
            mediaEvents.observe(viewLifecycleOwner, typingObserver)
            connectionEvents.observe(viewLifecycleOwner, connectionObserver)
            conversationEvents.observe(viewLifecycleOwner, loadingObserver)
            errorEvents.observe(viewLifecycleOwner, fileObserver)
            loadingEvents.observe(viewLifecycleOwner, notifyObserver)
            statusViewModel.event.observe(viewLifecycleOwner, pollObserver)
            sessionViewModel.sessionLiveData.observe(viewLifecycleOwner, sessionObserver)
            // Connecting with each view pairs with the disconnect in onDestroyView, so a view made
            // again reconnects.
            if (args.conversation.connectToChat) {
                connectChat()
            }
            // Loading runs on every view creation whether or not connectChat was called.
            load(args.conversation.idConversation)

        }

    }


    /**
     * Locks the bottom bar and shows the file progress bar before asking the view model for the
     * URL of ssid. INVISIBLE keeps the send button's space so the layout does not shift.
     */
    override fun downloadFile(ssid: String) {
        with(binding) {
            bottomBar.binding.run {
                sendProgress.visibility = View.VISIBLE
                sendButton.visibility = View.INVISIBLE
                messageInput.isEnabled = false
            }
            progressFile.visibility = View.VISIBLE
        }
        chatViewModel.requestUrl(ssid)
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val INITIAL_VALUE = 0
    }
}
