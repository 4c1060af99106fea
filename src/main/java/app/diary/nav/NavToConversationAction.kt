/*
 * Describes navigation to a conversation screen, carrying the active conversation and an optional
 * staff category. Both are written into a new Bundle on each read of arguments.
 */
package app.diary.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import java.io.Serializable

data class NavToConversationAction(
    val conversation: ConversationActive,
    val staffcategory: String?,
) : NavDirections {
    override val actionId = R.id.mainFragment_to_navToConversation
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The conversation's storage is picked from its declared class, trying Parcelable
            // before Serializable. A class with neither makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(ConversationActive::class.java)) {
                bundle.putParcelable("conversation", conversation as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(ConversationActive::class.java)) {
                bundle.putSerializable("conversation", conversation as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ConversationActive::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Runs only after the conversation has been stored. A null staffcategory is still put
            // under its key, so the key is always present and the receiver must handle a null
            // value.
            bundle.putString("staffcategory", staffcategory)
            return bundle
        }

    override fun toString(): String =
        "ActionNavToConversation(conversation=$conversation, staffcategory=$staffcategory)"
}
