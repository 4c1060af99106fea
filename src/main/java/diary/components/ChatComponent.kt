/*
 * Drives the diary's chat card. bind stores the view binding, and each refresh sets the card's
 * click handler and registers a new-message broadcast receiver at most once. It then observes the
 * view model's conversation events and starts a load in the view model's scope. A one-shot
 * lifecycle observer unregisters the receiver when the owner is destroyed. bind must run before
 * refresh, because binding is lateinit.
 */
package diary.components

import android.content.Context
import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.chat.ui.DiaryObserver
import app.home.ConversationActiveViewModel
import app.home.WorkoutLiveDataLoader
import app.media.registerReceiverCompat
import app.support.NotifyReceiver
import app.toolbar.ToolbarClickHandler
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.diary.databinding.ComponentChatBinding
import diary.action.DiaryComponentListener
import kotlinx.coroutines.launch

class ChatComponent(
    private val lifecycle: LifecycleOwner,
    private val context: Context,
    val accessChatViewModel: ConversationActiveViewModel
) : DiaryComponentListener {

    lateinit var binding: ComponentChatBinding

    val chatObserver = DiaryObserver(3, this)
    private val notifyReceiver = NotifyReceiver(11, this)
    /**
     * Set only after registerReceiverCompat returns, so a registration that throws is retried on
     * the next refresh. It also keeps the receiver from being unregistered twice.
     */
    private var receiverRegistered = false

    override fun bind(viewBinding: Any) {
        this.binding = viewBinding as ComponentChatBinding
    }

    override fun getComponentType(): DiaryComponentEnum = DiaryComponentEnum.CHAT

    /**
     * Each refresh re-adds the observer on the same instance; the receiver is registered once.
     */
    override fun refresh() {
        binding.chatCard.setOnClickListener(ToolbarClickHandler(12, this))
        try {
            if (!receiverRegistered) {
                val filter = IntentFilter("com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES")
                context.registerReceiverCompat(notifyReceiver, filter)
                receiverRegistered = true
                lifecycle.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    // The observer removes itself so it runs once. The flag check keeps
                    // unregisterReceiver from being called for a receiver that is not registered.
                    override fun onDestroy(owner: LifecycleOwner) {
                        owner.lifecycle.removeObserver(this)
                        if (receiverRegistered) {
                            receiverRegistered = false
                            context.unregisterReceiver(notifyReceiver)
                        }
                    }
                })
            }
        } catch (ex: Exception) {
            // Registration failures are ignored
        }
        observeChats()
    }

    fun observeChats() {
        with(accessChatViewModel) {
            this.conversationEvent.observe(lifecycle, chatObserver)
            // Runs in the view model's scope, so the load is cancelled when the view model is
            // cleared, not when this component's lifecycle ends.
            viewModelScope.launch {
                WorkoutLiveDataLoader(accessChatViewModel).load()
            }
        }
    }
}
