package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.usecase.SettingsRepository
import app.healthsync.BasculeConfigProvider
import app.ui.SingleLiveEvent
import com.zalnerix.common.entities.uimodel.settings.BasculeConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.bodyLimits

/**
 * Settings of the body-composition scale: the member's body data the scale needs, shown and saved
 * back to the server.
 */
class BasculeConfigViewModel(
    val settingsRepository: SettingsRepository,
    val basculeRepository: BasculeConfigProvider,
) : ViewModel() {

    /** The configuration on screen. */
    val basculeConfig = MutableLiveData<BasculeConfig>()

    /** True when the stored height is outside the range the scale accepts. */
    val heightDialogEvent = SingleLiveEvent<Boolean>()

    fun isImperialSystem(): Boolean = settingsRepository.getRegionalConfiguration().centimetersText != "cm"

    /**
     * Saves the chosen mode (gender) and activity level with the member's stored data. A height
     * the scale can't use asks for a new one instead of saving.
     */
    fun saveConfig(mode: Int, level: Int) {
        val config = basculeConfig.value ?: return
        if (config.height !in bodyLimits.minHeight..bodyLimits.maxHeight) {
            heightDialogEvent.value = true
            return
        }
        val updated = config.copy(gender = mode, activityLevel = level)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { settingsRepository.updateBodyMetrics(updated) }
            // Settings the server kept are the member's confirmed ones, which the weigh screen asks for.
            if (result is common.result.Success) basculeRepository.basculeConfigPreferences.saveResponse(true)
            basculeConfig.value = updated
        }
    }
}
