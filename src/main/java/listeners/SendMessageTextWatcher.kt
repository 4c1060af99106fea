package listeners

import android.text.Editable
import android.text.TextWatcher
import app.signup.LoginFragment
import app.signup.SignUpFormFragment
import com.zalnerix.login.fragment.StepsHeightFragment
import app.ui.adapter.FilterViewHolder
import app.ui.click.CategoriesHeader
import app.ui.click.DelayedTask
import app.ui.clicks.SearchToolbarViewHolder
import com.zalnerix.chat.ui.components.BottomBarSendMessageComponent
import com.zalnerix.chat.ui.fragments.ConversationFragment
import com.zalnerix.chat.ui.fragments.ProfessionalForNewChatFragment
import java.util.Timer

/**
 * Shared TextWatcher; [kind] selects the owner. 1: the chat message bar, 3: the professionals
 * search of a new chat, 8: the login form, 9: the sign-up form, 10: the sign-up's height step,
 * 12: the shop categories header, 14: the ObsaLin list header's search, 15: the exercise filter. For the two searches
 * (12 and 15) each edit cancels the owner's pending search and schedules a new one
 * [SEARCH_DELAY_MS] after the last change, so only a pause in typing runs the search.
 */
class SendMessageTextWatcher(
    val kind: Int,
    val owner: Any,
) : TextWatcher {

    /** The sign-up's height step names its owner vc. */
    constructor(kind: Int, vc: StepsHeightFragment) : this(kind, vc as Any)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (s == null) return
        when (kind) {
            // Typing drops any pending attachment and goes back to a text message.
            1 -> ((owner as BottomBarSendMessageComponent).listener as? ConversationFragment)
                ?.chatViewModel?.onTextMessageChanged(s.toString())
            // The professionals search of a new chat filters the list as the member types.
            3 -> ((owner as SearchToolbarViewHolder).delegate as? ProfessionalForNewChatFragment)
                ?.viewModel?.filterProfessionals(s.toString())
            // Login is possible only with both user and password filled in.
            8 -> with((owner as LoginFragment).binding) {
                loginButton.isEnabled = !userField.text.isNullOrEmpty() && !passwordField.text.isNullOrEmpty()
            }
            9 -> SignUpFormFragment.updateSubmitState(owner as SignUpFormFragment)
            // An edit of the height clears the error a refused height left on its fields.
            10 -> with((owner as StepsHeightFragment).binding) {
                inputLayout1.error = null
                inputLayout2.error = null
                inputLayout3.error = null
            }
            12 -> {
                val header = owner as CategoriesHeader
                header.searchTimer?.cancel()
                // A cancelled Timer cannot schedule again, so each edit gets a new one.
                header.searchTimer = Timer().also { it.schedule(DelayedTask(header, 0, s), SEARCH_DELAY_MS) }
            }
            // The ObsaLin list header: the templates are filtered by the chosen objective and the text.
            14 -> {
                val header = owner as app.obsalin.ObsaLinHeaderViewHolder
                (header.delegate as com.zalnerix.training.obsalin.fragment.ObsaLinFragment)
                    .onError(header.selectedIndex, s.toString())
            }
            15 -> {
                val holder = owner as FilterViewHolder
                holder.searchTimer?.cancel()
                holder.searchTimer = Timer().also { it.schedule(DelayedTask(holder, 2, s), SEARCH_DELAY_MS) }
            }
        }
    }

    companion object {
        const val SEARCH_DELAY_MS = 2000L
    }
}
