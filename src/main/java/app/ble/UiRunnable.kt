/*
 * Runs one UI-side action chosen by an integer case. Each branch casts the shared target and
 * payload to the types that case needs. The caller builds an instance with a target, a case number
 * and a payload, then hands it to whatever executes Runnables. run() switches on the case and
 * performs that single action: forwarding a message to listeners, tinting a send button, showing a
 * video-call card, scrolling lists, releasing a player, resizing a ViewPager2, starting a category
 * search, updating a filter or forwarding media upload results. The case number must match the
 * target and payload types, or the casts throw ClassCastException.
 */
package app.ble

import android.content.res.ColorStateList
import android.text.Editable
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ble.bridge.Diagnostics
import app.ble.listeners.ListenerRegistry
import app.ble.listeners.ServerListener
import app.ui.adapters.ConversationAdapter
import app.chat.ui.ChatVideocallHandler
import app.chat.ui.ConversationVideocallHandler
import chat.listeners.VideoCallComponentConfig
import androidx.core.content.ContextCompat
import app.di.viewmodel.searchCategories
import diary.components.DiaryComponent
import diary.components.DietTodayComponent
import diary.components.LastWeightComponent
import diary.components.TrainingPlanComponent
import diary.action.DiaryComponentListener
import app.ui.ScreenComposables
import app.ui.DiaryAction
import app.ui.adapter.FilterViewHolder
import com.zalnerix.chat.ui.components.BottomBarSendMessageComponent
import com.zalnerix.chat.ui.fragments.ConversationFragment
import com.zalnerix.chat.ui.fragments.MyChatFragment
import com.zalnerix.common.entities.uimodel.chat.RoomActive
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent
import com.zalnerix.diary.ui.MainDiaryFragment
import com.zalnerix.shop.ui.fragments.CategoriesShopFragment
import com.twilio.conversations.internal.MediaUploadListenerForwarder
import com.twilio.util.ErrorInfo
import java.text.Normalizer
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.launch

class UiRunnable(
    val target: Any?,
    val caseId: Int,
    val payload: Any?,
) : Runnable {
    override fun run() {
        when (caseId) {
            0 -> {
                val tag = target as Diagnostics
                val msg = payload as String
                // The server's own V receiver, if it is set, gets the message before any
                // registered listener does.
                tag.server.V?.onReceive(msg)
                val listenerSet = ListenerRegistry.listenerSet
                // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or removed
                // during dispatch do not disturb this loop, and the safe call skips null entries.
                for (listener in listenerSet.listeners as CopyOnWriteArraySet<ServerListener?>) {
                    listener?.onReceive(msg)
                }
            }
            1 -> {
                val tag = target as BottomBarSendMessageComponent
                val text = payload as Editable?
                val color = if (text?.trim().isNullOrEmpty()) {
                    // A null Editable or text that is blank after trimming takes the resource
                    // color. For example "  " trims to empty and gets it, while "hi" uses the
                    // component's customColor.
                    ColorStateList.valueOf(ContextCompat.getColor(tag.context, 2131099833))
                } else {
                    ColorStateList.valueOf(tag.customColor)
                }
                tag.binding.sendButton.imageTintList = color
            }
            2 -> {
                val tag = target as ConversationFragment
                val conversation = payload as RoomActive
                val binding = tag.binding
                // Both handlers are built from the same fragment and room and differ only in their
                // last argument, 0 or 1.
                binding.videocallComponent.setConfigComponent(
                    VideoCallComponentConfig(
                        conversation.completeName,
                        conversation.urlPhoto,
                        conversation.idRoom,
                        ConversationVideocallHandler(tag, conversation, 0),
                        ConversationVideocallHandler(tag, conversation, 1)
                    )
                )
                val q = tag.binding.cardVideocallComponent
                // The slide-in animation plays only when the card is hidden, so running again on a
                // visible card just refreshes its configuration.
                if (q.visibility == View.GONE) {
                    q.startAnimation(AnimationUtils.loadAnimation(q.context, R.anim.animation_top_to_bottom))
                    q.visibility = View.VISIBLE
                }
            }
            3 -> {
                val tag = target as ConversationFragment
                val chatAdapter = payload as ConversationAdapter
                // Scrolls to the last message index, size minus one, and then hides the loading
                // indicator.
                tag.binding.recyclerView.scrollToPosition(chatAdapter.messages.size - 1)
                tag.binding.progressBar.visibility = View.GONE
            }
            4 -> {
                val tag = target as MyChatFragment
                val conversation = payload as RoomActive
                // Unlike the ConversationFragment case, this binding is nullable and forced with
                // !!, so it throws NullPointerException if the view is gone.
                val binding = tag.binding!!
                binding.videocallComponent.setConfigComponent(
                    VideoCallComponentConfig(
                        conversation.completeName,
                        conversation.urlPhoto,
                        conversation.idRoom,
                        ChatVideocallHandler(tag, conversation, 0),
                        ChatVideocallHandler(tag, conversation, 1)
                    )
                )
                val p = tag.binding!!.cardVideocallComponent
                if (p.visibility == View.GONE) {
                    p.startAnimation(AnimationUtils.loadAnimation(p.context, R.anim.animation_top_to_bottom))
                    p.visibility = View.VISIBLE
                }
            }
            5 -> {
                val tag = target as PlayerExerciseComponent
                val container = payload as FrameLayout
                try {
                    // Any NullPointerException from releasing the player or setting the tag is
                    // caught and ignored. If release throws first, the container's tag stays
                    // unchanged.
                    tag.playerView.player?.release()
                    container.tag = ""
                } catch (e: NullPointerException) {
                }
            }
            6 -> {
                val tag = target as MainDiaryFragment
                val idSection = payload as DiaryAction
                val diaryComponentHashMap = tag.diaryViewModel.controllers
                // A linear scan over the controllers by index: the first controller whose type
                // matches ends the search, and otherwise position keeps -1.
                var position = -1
                var i = 0
                while (true) {
                    if (i >= diaryComponentHashMap.size) {
                        break
                    }
                    val controller = diaryComponentHashMap[i] as DiaryComponentListener
                    // Ordinals outside 14 to 17 never set found, so the scan then runs to the end
                    // without a match.
                    var found = false
                    // Each header ordinal is matched to the controller type that renders it
                    if (idSection.ordinal == 14) {
                        found = controller is DiaryComponent
                    } else if (idSection.ordinal == 15) {
                        found = controller is TrainingPlanComponent
                    } else if (idSection.ordinal == 16) {
                        found = controller is LastWeightComponent
                    } else if (idSection.ordinal == 17) {
                        found = controller is DietTodayComponent
                    }
                    if (found) {
                        position = i
                        break
                    }
                    i++
                }
                // A failed scroll is logged with the header name, position and center instead of
                // being thrown; the pending action is cleared only when the scroll
                // succeeds.
                try {
                    (tag.binding.rvDiary as RecyclerView).scrollToPosition(position)
                    tag.pendingAction = null
                } catch (e: Exception) {
                    ScreenComposables.logExceptionWithAttributes(
                        e,
                        mapOf(
                            "type" to idSection.name,
                            "position" to position.toString(),
                            "center" to tag.diaryViewModel.centersRepository.centerId()
                        )
                    )
                }
            }
            7 -> {
                val vw = target as View
                val viewpager = payload as ViewPager2
                // The width is fixed to the view's current width and the height is left
                // unspecified, so the measured height is the height the content wants at that
                // width.
                vw.measure(
                    View.MeasureSpec.makeMeasureSpec(vw.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                val params = viewpager.getLayoutParams()
                params.height = vw.getMeasuredHeight()
                viewpager.layoutParams = params
                viewpager.invalidate()
            }
            8 -> {
                val tag = target as CategoriesShopFragment
                val searchTerm = payload as String
                val orientation = tag.binding.recyclerView.layoutManager
                // Saves the layout manager's current state in layoutState, which stays null when
                // no layout manager is set.
                tag.layoutState = orientation?.onSaveInstanceState()
                val view = tag.view
                if (view != null) {
                    // The keyboard is hidden only while the fragment still has a view, because its
                    // window token is needed.
                    val imm = tag.requireActivity().getSystemService("input_method") as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
                tag.isFirstLoad.set(true)
                tag.binding.progressBar.visibility = View.VISIBLE
                // An empty term reloads and three or more characters start a search. One or two
                // characters start neither, though the progress bar is already shown.
                if (searchTerm.length == 0) {
                    tag.reload()
                } else if (searchTerm.length >= 3) {
                    // Cancels any earlier search job before launching the new one in the
                    // fragment's lifecycleScope, which also cancels it when that lifecycle is
                    // destroyed.
                    if (tag.loadJob != null) {
                        tag.loadJob!!.cancel(null)
                    }
                    tag.loadJob = tag.lifecycleScope.launch { searchCategories(tag, searchTerm) }
                }
            }
            9 -> {
                val tag = target as FilterViewHolder
                val s = payload as Editable?
                val textSearch = s.toString().trim()
                // The filter keeps the trimmed text, while the delegate below receives the
                // untrimmed, accent-stripped form.
                tag.filterControl.filterText = textSearch
                val filterType = tag.filterControl.filterType
                val filterId = tag.filterControl.subFilterId
                val searchText = if (s != null) {
                    // NFD splits accented letters into a base letter plus combining marks, and
                    // removing \p{Mn} drops those marks, so "café" becomes "cafe".
                    Normalizer.normalize(s.toString(), Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")
                } else {
                    null
                }
                tag.delegate.onItemChanged(filterType, filterId, searchText)
            }
            10 -> {
                val tag = target as MediaUploadListenerForwarder
                val twilioException = payload as ErrorInfo?
                MediaUploadListenerForwarder.d(tag, twilioException)
            }
            else -> {
                // Any caseId other than 0 through 10 lands here and is handled as a media string
                // for the forwarder's a helper.
                val tag = target as MediaUploadListenerForwarder
                val media = payload as String?
                MediaUploadListenerForwarder.a(tag, media)
            }
        }
    }
}
