/*
 * Renders one entry of a lazily composed list, choosing by kind between a home menu item and a
 * program week card. The untyped fields are cast at call time to whatever the chosen branch needs,
 * so a wrong pairing of kind and arguments throws ClassCastException when the item is composed.
 * Both branches follow the same steps: fill in unknown change bits, skip when nothing changed, and
 * otherwise emit the content inside one replaceable group.
 */
package app.home2

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.exercise.ui.BookedActivityScreens
import app.nav.tabs.HomeTab
import app.workout.program.ZenvoDexWeekContent
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDexWeeks
import com.zalnerix.home.HomeActivity
import kotlinx.coroutines.CoroutineScope

class MenuListItemContent(
    private val items: List<*>,
    private val uiState: Any?,
    private val scope: Any?,
    private val activity: Any?,
    private val selectedSection: Any?,
    private val repository: Any?,
    private val kind: Int,
) : (Any?, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemsArg: Any?, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                var changed = changed
                // Bits 6 tell whether itemsArg changed. When the caller left them at zero, the
                // composer is asked and 4 (changed) or 2 (same) is recorded. The index works the
                // same way with 48, 32 and 16.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(itemsArg)) 4 else 2
                }
                if ((changed and 48) == 0) {
                    changed = changed or if (composer.changed(index)) 32 else 16
                }
                // Skips only when the masked bits equal 146 and the composer allows skipping. For
                // example, an incoming 128 with both arguments unchanged becomes 128|2|16 = 146
                // and may skip, while a changed index gives 162 and redraws.
                if ((changed and 147) != 146 || !composer.skipping) {
                    val tab = items[index] as HomeTab
                    composer.startReplaceableGroup(516128218)
                    val label = tab.name
                    val section = tab.section
                    val icon = section.resourceIcon
                    val state = uiState as State<HomeUiState>
                    // The badge shows for CENTER when a notification is pending and for CHAT when
                    // a chat message is. The scope-first constructor makes a click clear the
                    // selected section, hide the sheet held in repository, and open the tab's
                    // section.
                    BookedActivityScreens.menuItem(
                        null,
                        label,
                        icon,
                        (state.value.hasNotification && section == NavCustomMenuSection.CENTER) || (state.value.hasChatMessage && section == NavCustomMenuSection.CHAT),
                        MenuItemClickAction(
                            scope as CoroutineScope,
                            activity as HomeActivity,
                            tab,
                            selectedSection as MutableState<NavCustomMenuSection?>,
                            repository as ModalBottomSheetState,
                            state
                        ),
                        composer,
                        0,
                        1
                    )
                    composer.endReplaceableGroup()
                }
                else {
                    // Reuses the previous output for this item without rerunning its content.
                    composer.skipToGroupEnd()
                }
                return
            }
            else -> {
                var changed = changed
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(itemsArg)) 4 else 2
                }
                if ((changed and 48) == 0) {
                    changed = changed or if (composer.changed(index)) 32 else 16
                }
                if ((changed and 147) != 146 || !composer.skipping) {
                    // In this branch items must hold ZenvoDexWeeks and the other fields
                    // carry the week content's arguments.
                    val zenvoDexWeeks = items[index] as ZenvoDexWeeks
                    composer.startReplaceableGroup(-1591100019)
                    // The card is padded 16 dp horizontally and 8 dp vertically; its three
                    // callbacks come from activity, selectedSection and repository, in that order.
                    ZenvoDexWeekContent(
                        Modifier.padding(16.dp, 8.dp),
                        zenvoDexWeeks,
                        uiState as TimeZoneData,
                        scope as String,
                        activity as (Any?) -> Unit,
                        selectedSection as (Any?) -> Unit,
                        repository as (Any?) -> Unit,
                        composer,
                        6,
                        0
                    )
                    composer.endReplaceableGroup()
                }
                else {
                    composer.skipToGroupEnd()
                }
                return
            }
        }
    }
}
