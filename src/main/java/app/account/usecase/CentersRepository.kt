package app.account.usecase

import app.prefs2.SelectedCenterPrefs
import com.zalnerix.common.entities.api.CentersData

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
}
