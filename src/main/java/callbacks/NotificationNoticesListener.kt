package callbacks

import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import app.account.SaveEmailFlag
import app.account.SaveEnabledFlag
import com.zalnerix.settings.ui.NotificationNoticesSettingsFragment
import kotlinx.coroutines.launch

/**
 * Written for NotificationNoticesSettingsFragment: the first commit names it and holds no file for it.
 * A switch turned sends the member's choice (kind 0 the e-mail switch through SaveEmailFlag, kind 1 the
 * push switch through SaveEnabledFlag, which keeps the flag the view model holds); the progress bar
 * shows until NotificationNoticesObserver hears the answer.
 */
class NotificationNoticesListener(
    private val fragment: NotificationNoticesSettingsFragment,
    private val kind: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        fragment.binding.progressBar.visibility = View.VISIBLE
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            if (kind == 0) {
                SaveEmailFlag(viewModel).save(isChecked)
            } else {
                viewModel.pollsLoaded = isChecked
                SaveEnabledFlag(viewModel).save(isChecked)
            }
        }
    }
}
