/*
 * Composes a body-composition block: a row of three info boxes for total weight, fat percentage
 * and muscle weight, then action buttons for matching sections. The row appears only when at least
 * one value is positive. A button is drawn only for a HomeButton section whose action is the
 * balance or manual action and whose show flag is true, and each button gets its own click lambda.
 * Every startReplaceableGroup is paired with an endReplaceableGroup, so the composer's group
 * structure stays balanced.
 */
package app.ui.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.formatDouble
import app.ui.ThreeBoxRow
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.customapp.HomeActions
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import components.ActionTextButton
import ui.ConfigBoxData
import ui.ConfigThreeBoxData

class HomeSectionsContent(val totalKg: Double, val muscleKg: Double, val fatPercent: Double, val settings: RegionalConfigurationDataSettings, val sections: List<HomeSectionElements>, val showBalance: Boolean, val primaryColor: Long, val secondaryColor: Long, val balanceButtonStyle: () -> Unit, val showManual: Boolean, val manualButtonStyle: () -> Unit) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val changedBits = changed
        // Skips the content when nothing changed and the composer allows skipping
        if ((changedBits and 0x0000000B) != 2 || !composer.skipping) {
            composer.startReplaceableGroup(1696798079)
            val modifier = Modifier
            // Example: 0.0, 0.0 and 12.5 still shows the row, with zeros in two boxes. With all
            // three at 0.0 or below, the row group is left empty.
            if (totalKg > 0.0 || muscleKg > 0.0 || fatPercent > 0.0) {
                // Box order is total, fat, muscle, unlike the constructor's totalKg, muscleKg,
                // fatPercent order. Both weights take their unit from settings.kilogramsText, and
                // fat uses a literal percent sign.
                ThreeBoxRow(modifier.padding(start = 24.dp, top = 8.dp, end = 24.dp), ConfigThreeBoxData(ConfigBoxData(stringResource(R.string.chart_info_boxes_total, composer), formatDouble(1, totalKg), settings.kilogramsText), ConfigBoxData(stringResource(R.string.chart_info_boxes_fat, composer), formatDouble(1, fatPercent), "%"), ConfigBoxData(stringResource(R.string.chart_info_boxes_muscle, composer), formatDouble(1, muscleKg), settings.kilogramsText)), composer, 0, 0)
            }
            composer.endReplaceableGroup()
            // Each section gets its own group even when it is not a button or draws nothing.
            for (item in sections) {
                composer.startReplaceableGroup(1696838831)
                if (item is HomeSectionElements.HomeButton) {
                    var action = item.action
                    val primary = primaryColor
                    val secondary = secondaryColor
                    // The balance check runs first, so a section reaches the manual branch only if
                    // it fails. A balance section with showBalance false falls through to the
                    // empty branch.
                    if (action == HomeActions.BODY_COMPOSITION_BALANCE && showBalance) {
                        composer.startReplaceableGroup(1725653876)
                        // Both buttons share full width, padding_default on the sides and 8 dp on
                        // top.
                        ActionTextButton(modifier.fillMaxWidth(1.0f).padding(start = dimensionResource(R.dimen.padding_default, composer), top = 8.dp, end = dimensionResource(R.dimen.padding_default, composer)), item.text, null, primary, secondary, balanceButtonStyle, composer, 0, 4)
                        composer.endReplaceableGroup()
                    } else if (item.action == HomeActions.BODY_COMPOSITION_MANUAL && showManual) {
                        composer.startReplaceableGroup(1726574421)
                        ActionTextButton(modifier.fillMaxWidth(1.0f).padding(start = dimensionResource(R.dimen.padding_default, composer), top = 8.dp, end = dimensionResource(R.dimen.padding_default, composer)), item.text, null, primary, secondary, manualButtonStyle, composer, 0, 4)
                        composer.endReplaceableGroup()
                    } else {
                        // The empty group keeps a distinct key for sections that draw nothing, so
                        // each of the three outcomes has its own group.
                        composer.startReplaceableGroup(1727376577)
                        composer.endReplaceableGroup()
                    }
                }
                composer.endReplaceableGroup()
            }
        } else {
            // Skipping keeps the content composed earlier instead of rebuilding it.
            composer.skipToGroupEnd()
        }
    }
}
