package app.account.usecase

import app.prefs2.PreferencesStore
import app.prefs2.SelectedCenterPrefs
import com.google.gson.Gson
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.PersonalDataSettings
import org.koin.core.context.GlobalContext

/**
 * The centre the user works in, kept in SelectedCenterPrefs. An empty id, or "-1", means none is
 * selected.
 */
class CentersRepository(val selectedCenterPrefs: SelectedCenterPrefs) {

    /** Whether the selected centre requires members to use two-factor authentication. */
    val isRequire2FA: Boolean
        get() = selectedCenterPrefs.prefs.getBoolean(selectedCenterPrefs.require2faKey, false)

    fun saveCenter(center: CentersData) {
        selectedCenterPrefs.centerId = center.id.toString()
        selectedCenterPrefs.centerName = center.name
        selectedCenterPrefs.prefs.edit()
            .putString(selectedCenterPrefs.centerAddressKey, center.address.orEmpty())
            .putBoolean(selectedCenterPrefs.require2faKey, center.isRequiredMember2FA)
            .apply()
    }

    fun setCenter(center: CentersData) = saveCenter(center)

    fun getCenterId(): String = selectedCenterPrefs.centerId

    fun centerId(): String = getCenterId()

    fun getCenterName(): String = selectedCenterPrefs.centerName

    fun currentCenterName(): String = getCenterName()

    fun isTwoFactorAvailable(): Boolean = isRequire2FA

    fun hasCenters(): Boolean = getCenterId().let { it.isNotEmpty() && it != "-1" }

    /**
     * The signed-in member's name, from the personal data the last settings sync stored in the
     * settings preferences; null before the first sync.
     */
    fun getUserName(): String? {
        val store = GlobalContext.get().get<PreferencesStore>()
        val json = store.prefs.getString(store.personalDataKey, null) ?: return null
        return Gson().fromJson(json, PersonalDataSettings::class.java)?.name
    }
}
