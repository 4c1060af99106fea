/*
 * Turns a raw section number into a NavCustomMenuSection and hands it to the activity's menu
 * handler, after looking the section up among the menu tabs.
 */
package app.home2

import androidx.compose.runtime.State
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
import com.zalnerix.home.HomeActivity

class SectionChangeCallback(private val activity: HomeActivity, private val uiState: State<HomeUiState>) :
    (Int) -> Unit {
    override fun invoke(value: Int) {
        val section = NavCustomMenuSection.getType(value)
        val matchingTab = uiState.value.data.menuTabs.firstOrNull { it.section == section }
        if (matchingTab?.name == null) {
            // The fallback lookup's result is not used
            uiState.value.data.sectionTabs.firstOrNull { it.section == section }
        }
        // The handler receives the section whether or not any tab matched.
        activity.handleMenuSection(section)
    }
}
