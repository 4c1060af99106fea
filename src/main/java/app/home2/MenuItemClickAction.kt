package app.home2

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.nav.tabs.HomeTab
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
import com.zalnerix.home.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kind 1 comes from the constructor taking scope first, kind 0 from the one taking the sheet
 * state first; the parameter order alone selects the behaviour.
 */
class MenuItemClickAction private constructor(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val activity: HomeActivity,
    private val tab: HomeTab,
    private val selectedSection: MutableState<NavCustomMenuSection?>,
    private val sheetState: ModalBottomSheetState,
    private val uiState: State<HomeUiState>,
) : () -> Unit {

    constructor(
        scope: CoroutineScope,
        activity: HomeActivity,
        tab: HomeTab,
        selectedSection: MutableState<NavCustomMenuSection?>,
        sheetState: ModalBottomSheetState,
        uiState: State<HomeUiState>,
    ) : this(1, scope, activity, tab, selectedSection, sheetState, uiState)

    constructor(
        sheetState: ModalBottomSheetState,
        scope: CoroutineScope,
        tab: HomeTab,
        activity: HomeActivity,
        selectedSection: MutableState<NavCustomMenuSection?>,
        uiState: State<HomeUiState>,
    ) : this(0, scope, activity, tab, selectedSection, sheetState, uiState)

    override fun invoke() {
        when (kind) {
            0 -> {
                // The connectivity job is launched only when the sheet is visible; the selection
                // update below happens either way.
                if (sheetState.isVisible) {
                    scope.launch { ConnectivityInterceptor(sheetState) }
                }
                val section = tab.section
                // SETTINGS is passed to the activity but is never stored as the selected section,
                // so the previous selection stays marked.
                if (section != NavCustomMenuSection.SETTINGS) {
                    selectedSection.value = section
                }
                val matchingTab = uiState.value.data.menuTabs.firstOrNull { it.section == tab.section }
                if (matchingTab?.name == null) {
                    // The fallback lookup's result is not used
                    uiState.value.data.sectionTabs.firstOrNull { it.section == tab.section }
                }
                activity.handleMenuSection(tab.section)
            }
            else -> {
                // This path clears the selection before handling the section, so no section tab
                // shows the custom colour afterwards.
                selectedSection.value = null
                scope.launch { SuspendCallCoroutine(sheetState) }
                val section = tab.section
                val matchingTab = uiState.value.data.menuTabs.firstOrNull { it.section == tab.section }
                if (matchingTab?.name == null) {
                    // The fallback lookup's result is not used
                    uiState.value.data.sectionTabs.firstOrNull { it.section == tab.section }
                }
                activity.handleMenuSection(section)
            }
        }
    }
}
