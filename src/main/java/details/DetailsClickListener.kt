package details

import android.view.View
import app.training.calendar.ActivityViewModel
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarDetailsFragment

/**
 * Clicks of the register-serie details screen; kind 0 is the title (back to the selection, asking
 * first when something would be lost), kind 1 the toolbar's action button (save the serie).
 */
class DetailsClickListener(
    private val fragment: RegisterActivityLogsInCalendarDetailsFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (kind == 0) {
            fragment.onOpen()
            return
        }
        val data = fragment.argsViewModel.data
        val note = fragment.binding.inputNote.text.toString()
        when {
            // An edited serie is stored against its exercise.
            data.isEdition -> fragment.saveEditedSerie(fragment.editedSerie, note)
            // A new sport (sub-filter 13) or activity; mask 8 leaves the exercise id at -1 (new).
            data.subFilterId == 13 -> data.sport?.let {
                ActivityViewModel.saveSport(fragment.logsViewModel, it, fragment.editedSerie, note, 0L, 8)
            }
            else -> data.activity?.let {
                ActivityViewModel.saveActivity(fragment.logsViewModel, it, fragment.editedSerie, note, 0L, 8)
            }
        }
    }
}
