package viewmodels

import androidx.lifecycle.ViewModel
import app.account.usecase.SettingsRepository
import app.ui.SingleLiveEvent
import app.workout.listeners.SerieEditListener
import com.zalnerix.common.entities.api.training.series.EditSerie

/**
 * State of the add-or-replace sport detail screen: actionType emits the serie each time one of
 * its parameter rows (duration, distance) is saved, which reveals the confirm bar.
 */
class AddOrReplaceSportDetailViewModel(
    val settingsRepository: SettingsRepository,
) : ViewModel() {

    val actionType = SingleLiveEvent<Any?>()

    /** Passed to the parameter rows; only a saved edit matters to this screen. */
    val serieEditListener = object : SerieEditListener {
        override fun onOpen() {}

        override fun onSerieSaved(editSerie: EditSerie) {
            actionType.value = editSerie
        }

        override fun onClose() {}
    }
}
