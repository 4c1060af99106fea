package app.chat.ui

import app.dialog.ResultActionListener
import com.zalnerix.chat.ui.fragments.ProfessionalForNewChatFragment

/**
 * Buttons of the professional picker's retry dialog: kind 0 retries the request for the
 * professional picked last, any other kind leaves the screen.
 */
class TryAgainDialogAction(
    private val fragment: ProfessionalForNewChatFragment,
    private val kind: Int
) : ResultActionListener {
    override fun onAction() {
        when (kind) {
            0 -> {
                val categoryId = fragment.selectedCategoryId
                val subcategoryId = fragment.selectedSubcategoryId
                // Nothing was picked yet, so there is no request to repeat.
                if (categoryId != null && subcategoryId != null) {
                    fragment.getProfessionalsByCategory(categoryId, subcategoryId)
                }
            }
            else -> fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
