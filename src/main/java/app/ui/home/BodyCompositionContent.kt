/*
 * Captures every argument of a ChartSection call and replays it when invoked with a composer, so
 * the chart can be composed later from these stored values.
 */
package app.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.ChartSection
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements

class BodyCompositionContent(val title: String, val weightKg: Double, val fatPercent: Double, val muscleKg: Double, val sections: List<HomeSectionElements>, val balanceButtonStyle: () -> Unit, val manualButtonStyle: () -> Unit, val showBalance: Boolean, val showManual: Boolean, val settings: RegionalConfigurationDataSettings, val primaryColor: Long, val secondaryColor: Long, val changedFlags: Int, val flags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Both stored flag words go through updateChangedFlags before the call, and only
        // changedFlags gets bit 0 set. The two results are the last two ChartSection arguments, in
        // that order.
        val changedFlags1 = updateChangedFlags(changedFlags or 1)
        val flags1 = updateChangedFlags(flags)
        ChartSection(title, weightKg, fatPercent, muscleKg, sections, balanceButtonStyle, manualButtonStyle, showBalance, showManual, settings, primaryColor, secondaryColor, composer, changedFlags1, flags1)
    }
}
