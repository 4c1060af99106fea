package actions

import app.dialog.DialogActionListener
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment

/**
 * Answer of a confirmation dialog; kind 9 is the register-serie details screen's exit
 * confirmation: accepting leaves the screen without asking again, cancelling stays.
 */
class CloseDialogAction(
    private val kind: Int,
    private val target: Any,
) : DialogActionListener {

    override fun onPrimaryClick() {
        if (kind == 9) {
            val fragment = target as RegisterActivityLogsInCalendarDetailsFragment
            fragment.canShowDialog.set(false)
            fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun onSecondaryClick() {}
}
