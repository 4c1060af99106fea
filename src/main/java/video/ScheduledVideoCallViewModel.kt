package video

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.usecase.SettingsRepository
import app.chat2.ScheduledVideoCallRepository
import app.customization.CustomAppConfig
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.chat.bookingvideocall.ScheduledVideoCallDataAccessDto

/**
 * View model of the scheduled video call screen: the app colours and the centre's time zone the
 * session is shown in, the call access data once it arrives (status) and the last failure (error).
 */
class ScheduledVideoCallViewModel(
    settingsRepository: SettingsRepository,
    /** Loads the call's access data (ScheduledVideoCallCoroutine). */
    val scheduledVideoCallRepository: ScheduledVideoCallRepository
) : ViewModel() {

    val settings = Settings(settingsRepository)

    /** The access data of the call; each new value re-renders the screen. */
    val status = MutableLiveData<ScheduledVideoCallDataAccessDto?>()

    /** The message of the last failed load; the screen then stops refreshing. */
    val error = MutableLiveData<String?>()

    /** The stored settings the screen reads. */
    class Settings(private val settingsRepository: SettingsRepository) {
        val palette = Palette(settingsRepository.customAppRepository)

        /** The time zone of the member's centre, which session dates and hours are shown in. */
        fun currentCenter(): TimeZoneData = settingsRepository.getTimeZoneData()
    }

    /** The app's customised colours: the primary colour and the text colour on it. */
    class Palette(private val customAppConfig: CustomAppConfig) {
        fun primaryColor(): Int = customAppConfig.primaryColorInt()

        fun textColor(): Int = customAppConfig.buttonTextColorInt()
    }
}
