package assistantactions

import android.content.Intent
import androidx.core.os.bundleOf
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.chat.ui.activities.ProfessionalForNewChatActivity
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import com.zalnerix.home.HomeActivity
import kotlin.jvm.internal.Lambda

/**
 * Written for the callbacks of this name that the first commit passes (no file held it), with the case
 * a built caller uses: 22, the chat list's taps (HomeScaffold's chat tab): a conversation, or a professional
 * category to start a new chat with.
 */
class ActivityLambda(private val case: Int, private val target: Any?) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        when (case) {
            // The tapped conversation opens in its screen with the extras it reads, as a chat push and
            // the activity navigator open it.
            22 -> {
                val activity = target as HomeActivity
                // A tapped category opens its professionals, whose pick starts the new chat.
                if (item is ProfessionalCategory) {
                    activity.startActivity(Intent(activity, ProfessionalForNewChatActivity::class.java).putExtras(bundleOf("category" to item)))
                    return Unit
                }
                val intent = Intent(activity, ConversationActivity::class.java)
                intent.putExtras(bundleOf("conversation" to item as ConversationActive, "staffcategory" to null))
                activity.startActivity(intent)
            }
        }
        return Unit
    }
}
