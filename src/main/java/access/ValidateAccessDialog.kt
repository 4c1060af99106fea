package access

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.login.R

/**
 * Asks the user to confirm access with an account whose center requires validation; confirming
 * hands the account to [onValidated], closing drops it.
 */
class ValidateAccessDialog : DialogFragment() {

    var account: Account? = null
    var onValidated: ((Account) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // After a process restart the account is gone; the dialog then only offers to close.
        val selected = account
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(selected?.centerName)
            .setMessage(R.string.dispositive_not_recognized)
            .setNegativeButton(R.string.closes) { _, _ -> dismiss() }
        if (selected != null) {
            builder.setPositiveButton(R.string.btn_txt_validate_label) { _, _ ->
                dismiss()
                onValidated?.invoke(selected)
            }
        }
        return builder.create()
    }

    companion object {
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun newInstance(account: Account, onValidated: (Account) -> Unit): ValidateAccessDialog =
            ValidateAccessDialog().also {
                it.account = account
                it.onValidated = onValidated
            }
    }
}
