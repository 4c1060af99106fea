/*
 * Draws either the icon (kind 0) or the text label (any other kind) of a menu section entry. The
 * entry is colored by whether the selected section is among the section tabs. Both branches
 * compute that color the same way inside a replaceable group, falling back to a color resource and
 * otherwise using the activity's custom color. invoke only forwards to renderLabel, which can also
 * be called directly.
 */
package app.home2

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
import com.zalnerix.home.HomeActivity

class MenuSectionLabelContent(
    private val activity: HomeActivity,
    private val uiState: State<HomeUiState>,
    private val selectedSection: MutableState<NavCustomMenuSection?>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        renderLabel(composer, changed)
    }

    fun renderLabel(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skips only when the masked bits equal 2 and the composer allows skipping. For
                // example, changed = 2 gives 2 and may skip, while changed = 3 gives 3 and
                // redraws.
                if ((changed and 11) != 2 || !composer.skipping) {
                    val icon = composed(composer) { painterResource(2131231037) }
                    composer.startReplaceableGroup(-1684472164)
                    // An empty tab list leads to the default color, because no tab can match.
                    val tabs = uiState.value.data.sectionTabs
                    // The custom color marks a selected section that is one of the section tabs
                    val background = if (tabs.isEmpty() || tabs.all { it.section != selectedSection.value }) {
                        composed(composer) { colorResource(2131099759) }
                    }
                    else {
                        activity.colorCustom.value
                    }
                    composer.endReplaceableGroup()
                    val tint = background
                    composed(composer) { Icon(icon, null, tint = tint) }
                }
                else {
                    composer.skipToGroupEnd()
                }
                return
            }
            else -> {
                if ((changed and 11) != 2 || !composer.skipping) {
                    val background2 = composed(composer) { stringResource(2131953101) }
                    val isHome2 = 11.sp
                    composer.startReplaceableGroup(-1684493316)
                    val tabs = uiState.value.data.sectionTabs
                    // This is the same color rule as the icon branch, so an icon and a label built
                    // from the same state get the same color.
                    val color = if (tabs.isEmpty() || tabs.all { it.section != selectedSection.value }) {
                        composed(composer) { colorResource(2131099759) }
                    }
                    else {
                        activity.colorCustom.value
                    }
                    composer.endReplaceableGroup()
                    composed(composer) {
                        // The label stays on one line at 11 sp and ends in an ellipsis when it
                        // overflows.
                        Text(background2, color = color, fontSize = isHome2, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1)
                    }
                }
                else {
                    composer.skipToGroupEnd()
                }
                return
            }
        }
    }
}
