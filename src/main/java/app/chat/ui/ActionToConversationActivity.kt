/*
 * Navigation action that opens the conversation activity, carrying a conversation and an optional
 * staff category. Each read of arguments builds a new Bundle. The conversation is stored as
 * Parcelable or Serializable, depending on which interface ConversationActive implements.
 */
package app.chat.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.chat.R
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import java.io.Serializable

data class ActionToConversationActivity( val conversation: ConversationActive,  val staffcategory: String? = null) : NavDirections {
    override val actionId: Int = R.id.action_to_conversationActivity
override val arguments: Bundle get() {
        val result = Bundle()
        // The check is on the class, not the instance, so every call takes the same branch. If
        // neither interface applies, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(ConversationActive::class.java)) {
            result.putParcelable("conversation", this.conversation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConversationActive::class.java)) {
            result.putSerializable("conversation", this.conversation as Serializable)
        } else {
            throw UnsupportedOperationException(ConversationActive::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
        }

            // A null staffcategory is still put under its key, as a null string.
            result.putString("staffcategory", this.staffcategory)
        return result
    }
}
