/*
 * Routes values from several observed streams into the chat screen's views. blockId is fixed at
 * construction and chooses which branch of onChanged runs, and so which type value is cast to.
 * Each instance must therefore observe only a stream of that type, or the cast throws
 * ClassCastException. Every branch reads or writes state on the ConversationFragment passed in,
 * mainly its binding, messagesAdapter, firstLaunch flag and chatViewModel. The branches handle
 * paged messages, the connectivity dialog, connection status, incoming messages, send results,
 * links, toolbar data, upload errors and video-call alerts and navigation. Delayed work is posted
 * to the main looper as UiRunnable instances.
 */
package app.chat.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ble.UiRunnable
import app.ui.adapters.ConversationAdapter
import app.dialog.ResultScreenFragment
import app.dialog.SingleButtonDialogData
import app.dialog.SingleButtonDialogFragment
import app.ui.ResultKind
import app.ui.ScreenComposables.openCustomTab
import app.video.ChatStatus
import com.zalnerix.chat.R
import com.zalnerix.chat.ui.fragments.ConversationFragment
import com.zalnerix.common.entities.uimodel.chat.Conversation
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.Message
import com.zalnerix.common.entities.uimodel.chat.RoomActive
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen
import ui.dispatch.ActionDispatcher

class ConversationObserver(
    val viewLifecycleOwner: ConversationFragment,
    private val blockId: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // s serves as the dialog tag in block 1 and as the fallback text for a null edited message
        // in block 4.
        val s = ""
        when (blockId) {
            0 -> {
                // Block 0 receives a page of the conversation, possibly null; the progress bar is
                // hidden either way, and a null page changes nothing else.
                val viewState = value as Conversation?
                viewLifecycleOwner.binding.progressBar.visibility = View.GONE
                if (viewState != null) {
                    val adapter = viewLifecycleOwner.messagesAdapter
                    // With an existing adapter, the page's nextPage and token replace the
                    // adapter's. Its messages are inserted at the front and the whole list is
                    // re-sorted ascending by Message.order, so every item in the list must be a
                    // Message.
                    if (adapter != null) {
                        adapter.nextPage = viewState.nextPage
                        adapter.token = viewState.token
                        val items = adapter.messages
                        items.addAll(0, viewState.messages)
                        items.sortBy { (it as Message).order }
                        adapter.notifyItemRangeInserted(0, viewState.messages.size)
                    } else {
                        // Without an adapter this is the first page. A new ConversationAdapter is
                        // built from it with the opponent's id and image, the time zone data and
                        // the primary color. It is stored on the fragment so that later pages take
                        // the branch above.
                        val newAdapter = ConversationAdapter(
                            viewState,
                            viewLifecycleOwner,
                            Pair(
                                viewLifecycleOwner.args.conversation.idOpponent,
                                viewLifecycleOwner.args.conversation.urlImage
                            ),
                            viewLifecycleOwner.chatViewModel.settingsRepository.getTimeZoneData(),
                            viewLifecycleOwner.chatViewModel.settingsRepository.customAppRepository.primaryColorInt()
                        )
                        viewLifecycleOwner.messagesAdapter = newAdapter
                        viewLifecycleOwner.binding.recyclerView.adapter = newAdapter
                    }
                    // Scroll to the newest message once, after the first load
                    if (viewLifecycleOwner.firstLaunch.get()) {
                        // firstLaunch is cleared only when an adapter exists, so the jump to the
                        // last item (index size - 1) happens once, after the first non-null page,
                        // until firstLaunch is set again.
                        viewLifecycleOwner.messagesAdapter?.let {
                            viewLifecycleOwner.binding.recyclerView.scrollToPosition(it.messages.size - 1)
                            viewLifecycleOwner.firstLaunch.set(false)
                        }
                    }
                }
            }

            1 -> {
                // Block 1 shows the no-internet dialog only for true; false is ignored and does
                // not dismiss a dialog already shown.
                if (value as Boolean) {
                    val titleDialog =
                        viewLifecycleOwner.getString(R.string.connectivity_title)
                    val inf =
                        viewLifecycleOwner.getString(R.string.no_internet_connection)
                    val confirmButton =
                        viewLifecycleOwner.getString(R.string.text_accept)
                    // The dialog's single button is wired to ActionDispatcher with id 0 and the
                    // fragment, and is tinted with the app's primary color.
                    val dialogData = SingleButtonDialogData(
                        titleDialog,
                        inf,
                        confirmButton,
                        ActionDispatcher(0, viewLifecycleOwner),
                        viewLifecycleOwner.chatViewModel.settingsRepository.customAppRepository.primaryColorInt()
                    )
                    val dialog = SingleButtonDialogFragment()
                    dialog.data = dialogData
                    dialog.show(viewLifecycleOwner.childFragmentManager, s)
                }
            }

            2 -> {
                // Block 2 reacts to the chat connection status; any status other than
                // CHAT_CONNECTED resets the message bar.
                val event =
                    value as ChatStatus
                when (event) {
                    ChatStatus.CHAT_CONNECTED -> {
                        // On CHAT_CONNECTED, newMessageReceiver is unregistered.
                        // unregisterReceiver throws IllegalArgumentException when the receiver is
                        // not registered, for example on a second CHAT_CONNECTED, and any
                        // exception here is swallowed.
                        try {
                            viewLifecycleOwner.context?.unregisterReceiver(
                                viewLifecycleOwner.newMessageReceiver
                            )
                        } catch (e: Exception) {
                            // ignored
                        }
                    }

                    else -> {
                        // Reset MessageBar
                        viewLifecycleOwner.binding.bottomBar.resetInput()
                    }
                }
            }

            // Recibir nuevo mensaje
            3 -> {
                // Block 3 appends one incoming message to the adapter, if there is one.
                val myMessage =
                    value as Message
                val linearLayoutManager =
                    viewLifecycleOwner.binding.recyclerView
                        .layoutManager as LinearLayoutManager
                // The last visible index is read before the message is added, so it reflects what
                // the user saw before the insert.
                val indexLastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                viewLifecycleOwner.messagesAdapter?.run {
                    // The new message gets an order one above the current last item's: if the last
                    // item has order 41, the new one gets 42.
                    var orderToInsert = 0L
                    try {
                        // messages.last() throws on an empty list, leaving the order at 0 for the
                        // first message.
                        orderToInsert = (messages.last() as Message).order.plus(1L)
                    } catch (exception: java.lang.Exception) {
                        // no previous message
                    }
                    myMessage.order = orderToInsert
                    messages.add(myMessage)
                    // notifyDataSetChanged rebinds every row, not just the appended one.
                    this.notifyDataSetChanged()
                    // messages.size already counts the new message, so the indicator turns on even
                    // when the previous last item was visible: with 10 messages and index 9
                    // visible, size becomes 11, and 9 < 10.
                    if (indexLastVisibleItem < messages.size - 1) viewLifecycleOwner.binding.toolbar.setOnlineIndicatorVisible(
                        true
                    )
                    // A message not authored by the opponent does not scroll here; instead,
                    // UiRunnable with id 3 and the adapter is posted to the main looper after 200
                    // ms.
                    if (viewLifecycleOwner.args.conversation.idOpponent != myMessage.idAuthor) {
                        Handler(Looper.getMainLooper()).postDelayed(
                            UiRunnable(
                                viewLifecycleOwner,
                                3,
                                this
                            ),
                            200L
                        )
                    } else {
                        // Se encarga de mover el foco al ultimo mensaje
                        if (indexLastVisibleItem >= messages.size - 5) {
                            // A message from the opponent scrolls to the end only when the user
                            // was within the last five positions. With 20 messages after the add,
                            // index 15 or higher scrolls and turns the indicator off; a lower
                            // index leaves both the position and the indicator as they are.
                            viewLifecycleOwner.binding.recyclerView.smoothScrollToPosition(
                                messages.size - 1
                            )
                            viewLifecycleOwner.binding.toolbar.setOnlineIndicatorVisible(
                                false
                            )
                        }
                    }
                }
            }

            4 -> {
                val dataChat =
                    value as Pair<*, *>
                // Block 4 takes a Pair whose first item is a ResultKind and whose second is that
                // kind's payload.
                when (dataChat.first as ResultKind) {
                    ResultKind.SEND_EDIT_MESSAGE -> {
                        // SEND_EDIT_MESSAGE puts the payload text, or s when it is null, into the
                        // input. It shows the progress spinner in place of the send button and
                        // disables the input.
                        val messageToShow = dataChat.second as String? ?: s

                        viewLifecycleOwner.binding.bottomBar.binding.apply {
                            // Pone en pantalla el texto del mensaje
                            messageInput.setText(messageToShow)
                            // Muestra circular progress
                            sendButton.visibility = View.GONE
                            sendProgress.visibility = View.VISIBLE

                            // Deshabilita edittext
                            messageInput.isEnabled = false
                        }
                    }

                    ResultKind.SEND_EDIT_MESSAGE_ERROR_SIZE -> {
                        // 5L is passed as the format argument of the file-too-large string; after
                        // the toast, the pending message type and the bar's input are reset.
                        Toast.makeText(
                            viewLifecycleOwner.requireContext(),
                            viewLifecycleOwner.getString(
                                R.string.error_file_too_large,
                                5L
                            ),
                            Toast.LENGTH_SHORT
                        ).show()

                        viewLifecycleOwner.chatViewModel.resetMessageType()
                        viewLifecycleOwner.binding.bottomBar.resetInput()
                    }

                    ResultKind.SEND_MESSAGE_FILE_ERROR_NOT_SUPPORTED -> {
                        // Unsupported files get the generic error toast, followed by the same
                        // resets as the size error.
                        Toast.makeText(
                            viewLifecycleOwner.requireContext(),
                            R.string.generic_error,
                            Toast.LENGTH_SHORT
                        ).show()

                        viewLifecycleOwner.chatViewModel.resetMessageType()
                        viewLifecycleOwner.binding.bottomBar.resetInput()
                    }
                }
            }

            5 -> {
                // Block 5 gets a URL. The message bar and progress bar are reset before the link
                // opens in a custom tab colored with the app's primary color.
                val url =
                    value as String
                viewLifecycleOwner.binding.bottomBar.resetInput()
                viewLifecycleOwner.binding.progressBar.visibility = View.GONE
                openCustomTab(
                    viewLifecycleOwner.chatViewModel.settingsRepository.customAppRepository.primaryColorInt(),
                    viewLifecycleOwner.requireContext(),
                    url
                )
            }

            6 -> {
                // Block 6 copies the active conversation's photo, online flag and name into the
                // toolbar.
                val data =
                    value as ConversationActive
                val urlImage = data.urlImage
                viewLifecycleOwner.binding.toolbar.apply {
                    setUrlPhoto(urlImage)
                    setIsOnlineStatus(data.isOnline)
                    setNameConversation(data.name)
                }
            }

            7 -> {
                // Block 7 shows an upload-failure result screen. Its first button and its close
                // action map to ConversationAction ids 0 and 1 on the fragment.
                val resultData = ResultData(
                    title = viewLifecycleOwner.getString(R.string.uploading_file),
                    subtitle = viewLifecycleOwner.getString(R.string.uploading_file_error),
                    text1 = viewLifecycleOwner.getString(R.string.try_again),
                    textButton1 = viewLifecycleOwner.getString(R.string.close),
                    type = TypeResultScreen.DOUBLE_TEXT,
                    level = LevelResultScreen.ERROR
                )
                resultData.listener1 = ConversationAction(viewLifecycleOwner, 0)
                resultData.closeAction = ConversationAction(viewLifecycleOwner, 1)
                val dialog = ResultScreenFragment()
                dialog.resultData = resultData
                dialog.show(viewLifecycleOwner.childFragmentManager, "TRY_AGAIN_DIALOG")
            }

            8 -> {
                // Block 8 takes the active video room, or null when there is none.
                val roomActive =
                    value as RoomActive?
                // Show video call alert
                roomActive?.run {
                    val idRoomCurrent = idRoom
                    viewLifecycleOwner.binding.videocallComponent.participantId
                        .run {
                            // When participantId differs from the new idRoom and the card is
                            // showing, the card slides down and is hidden before the new room is
                            // handled.
                            if (this != idRoomCurrent
                                && viewLifecycleOwner.binding.cardVideocallComponent.visibility == View.VISIBLE
                            ) {
                                viewLifecycleOwner.binding.cardVideocallComponent
                                    .startAnimation(
                                        AnimationUtils.loadAnimation(
                                            viewLifecycleOwner.binding.cardVideocallComponent.context,
                                            R.anim.slide_down_animation
                                        )
                                    )
                                viewLifecycleOwner.binding.cardVideocallComponent.visibility = View.GONE
                            }
                        }
                    try {
                        // UiRunnable with id 2 and the room is posted 500 ms later; any exception
                        // from posting is swallowed.
                        Handler(Looper.getMainLooper()).postDelayed(
                            UiRunnable(
                                viewLifecycleOwner,
                                2,
                                this
                            ),
                            500L
                        )
                    } catch (e: Exception) {
                        // ignored
                    }
                } ?: run {
                    // With no room, a visible card slides down and is hidden; a card that is
                    // already hidden is left alone.
                    if (viewLifecycleOwner.binding.cardVideocallComponent.visibility == View.VISIBLE) {
                        viewLifecycleOwner.binding.cardVideocallComponent
                            .startAnimation(
                                AnimationUtils.loadAnimation(
                                    viewLifecycleOwner.binding.cardVideocallComponent.context,
                                    R.anim.slide_down_animation
                                )
                            )
                        viewLifecycleOwner.binding.cardVideocallComponent.visibility = View.GONE
                    }
                }
            }

            else -> {
                // Navegar a ChatVideoFragment para iniciar llamada
                val chartdataHolder =
                    value as Pair<*, *>
                // Any other block id takes a Pair of room id and room token for starting a video
                // call; the alert card is hidden first in every case.
                val roomId =
                    chartdataHolder.first as String?
                val roomToken =
                    chartdataHolder.second as String?
                // Hide alert tile
                if (viewLifecycleOwner.binding.cardVideocallComponent.visibility == View.VISIBLE) {
                    viewLifecycleOwner.binding.cardVideocallComponent
                        .startAnimation(
                            AnimationUtils.loadAnimation(
                                viewLifecycleOwner.binding.cardVideocallComponent.context,
                                R.anim.slide_down_animation
                            )
                        )
                    viewLifecycleOwner.binding.cardVideocallComponent.visibility = View.GONE
                }

                // A null or blank token shows the generic error toast and does not navigate; the
                // room id is not checked and may be put into the bundle as null.
                if (roomToken.isNullOrBlank()) {
                    Toast.makeText(
                        viewLifecycleOwner.requireContext(),
                        R.string.generic_error,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val controller = viewLifecycleOwner.navController
                    // Navigation runs only when the current destination defines the action.
                    // NavController.navigate throws IllegalArgumentException for an action unknown
                    // at the current destination, for example after an earlier navigation has
                    // already left this screen.
                    if (controller?.currentDestination
                            ?.getAction(R.id.action_chatFragment_to_chatVideoFragment) != null
                    ) {
                        val bundle = Bundle()
                        bundle.run {
                            putBoolean("isOneToOne", true)
                            putString("roomToken", roomToken)
                            putString("roomId", roomId)
                        }
                        controller.navigate(R.id.action_chatFragment_to_chatVideoFragment, bundle)
                    }
                }
            }
        }
    }
}
