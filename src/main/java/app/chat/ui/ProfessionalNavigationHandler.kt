/*
 * Handles the result of a lookup for a new chat. A true flag with a conversation navigates to the
 * conversation activity and finishes the host activity. Otherwise, mode 0 retries with the
 * selected category and subcategory, and every other case shows the try-again dialog.
 */
package app.chat.ui

import com.zalnerix.chat.R
import com.zalnerix.chat.ui.fragments.ProfessionalForNewChatFragment
import com.zalnerix.common.entities.uimodel.chat.ConversationActive

internal class ProfessionalNavigationHandler(
    private val fragment: ProfessionalForNewChatFragment,
    private val mode: Int
) : (Pair<Boolean, ConversationActive?>) -> Unit {
    override fun invoke(it: Pair<Boolean, ConversationActive?>) {
        val success = it.first
        val conversationToNavigate = it.second
        if (success) {
            // This becomes true only once the activity is finished. With no activity, the code
            // falls through to the retry or dialog path even after navigating.
            var conversationFinded = false
            if (conversationToNavigate != null) {
                val navController = fragment.navController
                // This changes the passed conversation object itself before it goes into the
                // action.
                conversationToNavigate.connectToChat = false
                val action = ActionToConversationActivity(conversationToNavigate)
                // Only navigate when the current destination offers the action
                if (navController.currentDestination?.getAction(R.id.action_to_conversationActivity) != null) {
                    navController.navigate(action)
                }
                fragment.activity?.let { activity ->
                    activity.finish()
                    conversationFinded = true
                }
            }
            if (!conversationFinded) {
                if (mode == 0) {
                    // Both ids must be non-null to start a new chat. For example, category 3 with
                    // a null subcategory shows the dialog.
                    fragment.selectedCategoryId?.let { categoryId ->
                        fragment.selectedSubcategoryId?.let { subcategoryId ->
                            fragment.viewModel.startNewChat(categoryId, subcategoryId)
                        } ?: fragment.showTryAgainDialog()
                    } ?: fragment.showTryAgainDialog()
                } else {
                    fragment.showTryAgainDialog()
                }
            }
        } else {
            // A false flag shows the dialog whatever the conversation value is.
            fragment.showTryAgainDialog()
        }
    }
}
