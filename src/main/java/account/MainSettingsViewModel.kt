package account

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.usecase.LogoutRepository
import app.account.usecase.SettingsRepository
import app.ui.SingleLiveEvent
import com.zalnerix.common.entities.api.CenterSettingAndPermissionDataSettings

/**
 * Written for the settings hub (MainSettingsFragment, SettingsClickListener, SettingsObserver): the
 * first commit names it and holds no file for it. The rows read the stored settings through
 * [uiPermissionHandler]; signing out ([SignOutCoroutine]) answers on [permissionObserver], and
 * [checkAvailableSmart] tells on [settingsStateObserver] whether the messages row shows.
 */
class MainSettingsViewModel(
    context: Context,
    @JvmField val uiPermissionHandler: SettingsRepository,
    @JvmField val logoutRepository: LogoutRepository,
) : ViewModel() {

    @JvmField val centerRepository = CenterPages(uiPermissionHandler)

    /** The name of the biometric sign-in, for the sign-in row's title; nothing stored reads as "". */
    val biometricPreference = StoredPreference(uiPermissionHandler.settingsPreferences.prefs, "BIOMETRIC_NAME")

    val cacheAppSite = AppSiteCache(
        StoredPreference(context.getSharedPreferences("APP_SITE_PREFERENCES", Context.MODE_PRIVATE), "WIFI_ADMINISTRATOR_SUPPORT")
    )

    /** The sign-out's answer: true when the session was closed. */
    val permissionObserver = SingleLiveEvent<Boolean>()

    /** Whether the messages row shows. */
    val settingsStateObserver = MutableLiveData<Boolean>()

    /** The messages row shows when the centre has the notification menu on. */
    suspend fun checkAvailableSmart() {
        settingsStateObserver.value = uiPermissionHandler.getCenterSettingAndPermission().centerPermission.isActiveNotificationMenu
    }

    /** The centre's settings as the web-page rows read them, and the colour the pages open in. */
    class CenterPages(private val settingsRepository: SettingsRepository) {
        @JvmField val customTabSettings = MutableLiveData(settingsRepository.customAppRepository.primaryColorInt())

        fun getCenter(): CenterSettingAndPermissionDataSettings = settingsRepository.getCenterSettingAndPermission()
    }

    /** A value kept in [preferences] under [key]. */
    class StoredPreference(@JvmField val preferences: SharedPreferences, @JvmField val key: String)

    /** What the app keeps of the centre's site: whether the wifi administrator's support card shows. */
    class AppSiteCache(@JvmField val wifiAdministratorSupport: StoredPreference)
}
