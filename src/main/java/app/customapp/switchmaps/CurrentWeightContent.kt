/*
 * Holds every argument of a current weight and height section, meaning dates, weight data,
 * history, SoltaNix connection details, height, callbacks and Compose flags, and calls
 * ScreenComposables.renderCurrentWeight with them when invoked as a (Composer, Int) lambda. This
 * lets Compose re-run the same call later with the values captured at construction. The changed
 * argument passed to invoke is ignored; the stored flags are used instead.
 */
package app.customapp.switchmaps

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.ScreenComposables
import com.zalnerix.common.entities.api.home.CurrentWeightData
import com.zalnerix.common.entities.uimodel.profile.SoltaNixData

class CurrentWeightContent(
    val startDate: Long,
    val endDate: Long,
    val showWeight: Boolean,
    val currentWeight: CurrentWeightData?,
    val weightUnit: String,
    val weightHistory: List<*>,
    val soltaNixData: SoltaNixData?,
    val isSoltaNixConnected: Boolean,
    val soltaNixName: String,
    val showHeight: Boolean,
    val height: String,
    val heightUnit: String,
    val onPeriodSelected: (Int) -> Unit,
    val onAddWeight: () -> Unit,
    val onOpenHistory: () -> Unit,
    val onConnectSoltaNix: () -> Unit,
    val flags: Int,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    public override fun invoke(composer: Composer, changed: Int) {
        // Setting the lowest bit marks the re-run call as forced in Compose's changed-flag
        // encoding; defaultFlags is passed on unchanged.
        val updatedFlags = updateChangedFlags(this.flags or 1)
        val updatedChangedFlags = updateChangedFlags(this.changedFlags)
        ScreenComposables.renderCurrentWeight(
            this.startDate, this.endDate, this.showWeight,
            this.currentWeight, this.weightUnit, this.weightHistory,
            this.soltaNixData, this.isSoltaNixConnected, this.soltaNixName,
            this.showHeight, this.height, this.heightUnit,
            this.onPeriodSelected, this.onAddWeight, this.onOpenHistory,
            this.onConnectSoltaNix, composer, updatedFlags, updatedChangedFlags,
            this.defaultFlags
        )
    }
}
