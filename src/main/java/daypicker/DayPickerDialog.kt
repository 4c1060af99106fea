package daypicker

import androidx.fragment.app.DialogFragment

/**
 * Dialog to choose days; the chosen value goes to [onDaysSelected] after the dialog closes.
 */
class DayPickerDialog : DialogFragment() {
    var onDaysSelected: ((Any?) -> Unit)? = null
}
