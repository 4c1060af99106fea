package details

import android.widget.Toast
import androidx.lifecycle.Observer
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.training.R
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment

/**
 * Observer shared by the register-serie details screen's three LiveData sources; kind picks the
 * source: 0 activityEvents (the edited exercise's details, or the save result of a new activity or
 * sport), 1 messageEvents (a message to show), 2 sportEvents (the save result of an edited serie).
 */
class DetailsObserver(
    private val fragment: RegisterActivityLogsInCalendarDetailsFragment,
    private val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> when (value) {
                // The exercise's details are in: the add bar follows its values.
                is Exercise -> fragment.toggleAddButton()
                // A new entry was saved: leave the screen without asking again.
                true -> {
                    fragment.canShowDialog.set(false)
                    fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                }
                else -> showError()
            }

            1 -> (value as? String)?.let {
                Toast.makeText(fragment.requireContext(), it, Toast.LENGTH_LONG).show()
            }

            // Edits are stored field by field, so only a failure is shown.
            else -> if (value != true) showError()
        }
    }

    private fun showError() {
        Toast.makeText(fragment.requireContext(), R.string.error_generic, Toast.LENGTH_LONG).show()
    }
}
