/*
 * Builds a string key from a conversation item, and only index 0 does so; the companion holds four
 * fixed instances with indices 0 to 3.
 */
package chat.ui

import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import java.util.Locale

class ConversationDateFormatter(private val index: Int) : Function1<Any?, String?> {
  override fun invoke(item: Any?): String? {
    when (index) {
      0 -> {
        // The cast fails for null or for any item that is not a ConversationActive.
        val active = item as ConversationActive
        // Example: id "a7" with a null date gives "a7 a7".
        return String.format(
            Locale.getDefault(), "%s %s", active.idConversation,
                active.date ?: active.idConversation
        )
      }
      // Only the first instance builds a key; the others yield null.
      else -> return null
    }
  }

  companion object {
    val DATE_FORMATTER_ID = ConversationDateFormatter(0)
    val DATE_FORMATTER_ALT = ConversationDateFormatter(1)
      val DATE_FORMATTER_THIRD = ConversationDateFormatter(2)
      val DATE_FORMATTER_FOURTH = ConversationDateFormatter(3)
  }
}
