/*
 * Renders one row of a lazy series list from its index. The row is a clickable ListItem titled
 * with the serie number and marked when it matches the selected serie, and it is omitted when it
 * is the current serie. Composer flags decide whether the row can be skipped. Two nested
 * replaceable groups always wrap the body, so the group structure stays balanced whether or not a
 * row is emitted.
 */
package app.workout.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components.ListItems
import app.workout.format.SeriesInfoFormatter
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import kotlin.jvm.internal.Lambda

class SeriesItemLambda(
    val items: List<WorkoutSeries>,
    val currentSerie: WorkoutSeries,
    val useFirstLabel: Boolean,
    val selectedSerie: WorkoutSeries?,
    val settings: RegionalConfigurationDataSettings,
    val accentColor: Long,
    val onSerieClick: (Any?) -> Unit
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        i: Int
    ) {
        var i2 = i
        // Change bits are only computed when the caller left them unset: 4 if the scope changed,
        // otherwise 2, and likewise 32 or 16 for the index. For example, i = 0 with a new scope
        // and the same index gives 20.
        if ((i and 6) == 0) {
            i2 = (if (composer.changed(lazyItemScope)) 4 else 2) or i
        }
        if ((i and 0x30) == 0) {
            i2 = i2 or (if (composer.changed(index)) 32 else 16)
        }
        // Skips only when the flags masked with 0x93 equal exactly 146 and the composer reports it
        // is skipping.
        if ((i2 and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val serie = this.items[index]
            composer.startReplaceableGroup(-189624936)
            composer.startReplaceableGroup(548072395)
            // The current serie is left out of the list; for an equal numberSerie only the empty
            // groups are emitted.
            if (serie.numberSerie != this.currentSerie.numberSerie) {
                val modifier = androidx.compose.foundation.layout.a_2.r(Modifier, 16)
                val groupKey: Int
                val labelRes: Int
                if (this.useFirstLabel) {
                    groupKey = 548080308
                    labelRes = 2131953008
                } else {
                    groupKey = 548081878
                    labelRes = 2131953494
                }
                val title = String.format(
                    tvi.webrtc.OutlinedCode.stringResourceInGroup(composer, groupKey, labelRes, composer, false),
                    Integer.valueOf(serie.numberSerie)
                )
                val previous = this.selectedSerie
                // Selection is matched by numberSerie, not identity, and a null selectedSerie
                // marks no row.
                val isPreviousSerieEquals = previous != null && previous.numberSerie == serie.numberSerie
                val changedFlags = WorkoutSeries.`$stable` or (RegionalConfigurationDataSettings.`$stable` shl 3)
                val pain = SeriesInfoFormatter.calculateSerieInfoPain(serie, this.settings, composer, changedFlags)
                val onClick = SeriesClickAction(this.onSerieClick, serie, 0)
                ListItems.ListItem(
                    modifier,
                    this.accentColor,
                    title,
                    pain,
                    null,
                    true,
                    true,
                    isPreviousSerieEquals,
                    false,
                    onClick,
                    SeriesRowLambdas.onSecondaryClick,
                    composer,
                    1794054,
                    6,
                    256
                )
            }
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
