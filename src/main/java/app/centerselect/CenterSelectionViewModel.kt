package app.centerselect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.usecase.SettingsRepository
import app.prefs2.CenterPrefs
import com.zalnerix.common.entities.api.customapp.HomeCustomWrapperKt
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomization
import com.zalnerix.common.entities.uimodel.customapp.CenterTabSection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Written for the centre screen (no file of the first commit holds it), with the members its loaders
 * call: SectionsLoader and ExternalAppsLoader load the centre's sections from the custom app and add
 * the settings' external apps; CenterSectionsLambda splits them into main and secondary cards and
 * publishes [state]. The scroll-to-contact flag is the one the home view model marks in
 * [centerLocalPreferences].
 */
class CenterSelectionViewModel(
    @JvmField val settingsRepository: SettingsRepository,
    @JvmField val centerLocalPreferences: CenterPrefs,
) : ViewModel() {

    // Mask 4095 leaves every field at its default: not loading, no sections, no contacts.
    @JvmField
    val state = MutableStateFlow(CenterScreenState(false, false, null, null, null, null, false, 0, false, false, 4095))

    @JvmField
    var centerSections: List<CenterTabSection> = emptyList()

    var sectionsUpdated = false

    @JvmField
    val externalAppsLoaded = AtomicBoolean(false)

    @JvmField
    var scrollToContact = false

    // Read by CenterSectionsLambda; nothing in the build sets them (the contact loader and the
    // screen that would are of another version).
    @JvmField
    var hideVirtualSections = false

    @JvmField
    var centerContact: List<Any> = emptyList()

    @JvmField
    var scrollToIndex = 0

    @JvmField
    var hasPendingNotification = false

    /** Fetches the custom app again; true when the server answered 200. */
    suspend fun loadSections(): Boolean = settingsRepository.customAppRepository.fetchCustomApp()

    /** The centre tab's customisation of the custom app; empty until one was fetched. */
    fun currentCenter(): CenterTabCustomization =
        settingsRepository.customAppRepository.customApp?.center?.let { HomeCustomWrapperKt.toCenterTabCustomization(it) }
            ?: CenterTabCustomization()

    fun updateUi(scrollToContact: Boolean = false) {
        viewModelScope.launch(block = CenterSectionsLambda(this, scrollToContact, null) as suspend CoroutineScope.() -> Unit)
    }
}
