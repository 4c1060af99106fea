package app.home2

import S.X2_2
import S.j1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
import com.zalnerix.home.HomeActivity

/**
 * Kind 0 draws the icon and any other kind draws the text label; both share the same colour rule.
 */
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
                // Changed bits 0b1011 equal to 2 mean no input changed, so when the composer is
                // also skipping the body is skipped.
                if ((changed and 11) != 2 || !composer.skipping) {
                    val icon = painterResource(2131231037, composer, 0)
                    composer.startReplaceableGroup(-1684472164)
                    val tabs = uiState.value.data.sectionTabs
                    // The custom color marks a selected section that is one of the section tabs
                    val background = if (tabs.isEmpty() || tabs.all { it.section != selectedSection.value }) {
                        colorResource(2131099759, composer)
                    }
                    else {
                        activity.colorCustom.value
                    }
                    composer.endReplaceableGroup()
                    val tint = background
                    j1_2.a(icon, null, null, tint, composer, 56, 4)
                }
                else {
                    composer.skipToGroupEnd()
                }
                return
            }
            else -> {
                if ((changed and 11) != 2 || !composer.skipping) {
                    val background2 = stringResource(2131953101, composer)
                    val isHome2 = 11.sp
                    composer.startReplaceableGroup(-1684493316)
                    val tabs = uiState.value.data.sectionTabs
                    // Same rule as the icon: the resource colour unless the selected section
                    // matches one of the section tabs, then colorCustom.
                    val color = if (tabs.isEmpty() || tabs.all { it.section != selectedSection.value }) {
                        colorResource(2131099759, composer)
                    }
                    else {
                        activity.colorCustom.value
                    }
                    composer.endReplaceableGroup()
                    X2_2.b(
                        background2, null, color, isHome2, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, null, composer, 3072, 3120, 120818
                    )
                }
                else {
                    composer.skipToGroupEnd()
                }
                return
            }
        }
    }
}
