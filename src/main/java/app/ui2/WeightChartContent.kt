/*
 * Builds the arguments for the weight chart area and hands them to com.bumptech.glide.c_2.J0 each
 * time the slot is invoked with padding, a composer and flags. Each pass reads the chart data,
 * weight range and selected tab from the two shared states, and formats the entry date with the
 * view model's regional and time zone settings. It passes all of this with the items list, the
 * tint and both click callbacks. The two variants run the same steps and differ only in the
 * replaceable group key and the integer passed when building the tab-change callback.
 */
package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.a_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.DateUtils
import app.weight.StateWeightDetail
import app.weight.WeightDetailViewModel
import com.zalnerix.common.entities.uimodel.health.weight.TabsWeightType
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import kotlin.jvm.internal.Lambda

/**
 * Lambda that provides chart content based on tab selection.
 * arity=3, params: PaddingValues, Composer, Int
 */
class WeightChartContent(
    val data: WeightData,
    val viewModel: WeightDetailViewModel,
    val items: ArrayList<*>,
    val tint: Long,
    val onAddClick: Function0<Unit>,
    val onEditClick: Function0<Unit>,
    val uiState: MutableState<*>,
    val tabType: MutableState<*>,
    val variant: Int
) : Lambda<Unit>(3), Function3<PaddingValues, Composer, Int, Unit> {

    fun renderContent(paddingValues: PaddingValues, composer: Composer, flags: Int) {
        val slotNull = Composer.Empty
        val mod = Modifier
        val dateFmt = DateUtils
        when (variant) {
            0 -> {
                // When flags carry no paddingValues bits (flags and 0xe is 0), the composer's
                // changed check supplies them: flags 16 becomes 20 if paddingValues changed and 18
                // if it did not.
                val sanitized = if ((flags and 0xe) == 0) {
                    val changed = composer.changed(paddingValues)
                    val sanitizedFlags = flags or (if (changed) 4 else 2)
                    sanitizedFlags
                } else flags
                // Worked check: 18 and 0x5b is 18, so a skipping composer jumps to the group end;
                // 20 and 0x5b is 16, so the body recomposes.
                if ((sanitized and 0x5b) != 18 || !composer.skipping) {
                    val modifier = a_2.q(mod, paddingValues)
                    // uiState must hold a StateWeightDetail and tabType a TabsWeightType, or these
                    // casts throw ClassCastException; a null maxWeight or minWeight is passed as
                    // 0.
                    val chartData = (uiState.value as StateWeightDetail).chartData
                    val maxWeightVal = (uiState.value as StateWeightDetail).maxWeight?.toInt() ?: 0
                    val minWeightVal = (uiState.value as StateWeightDetail).minWeight?.toInt() ?: 0
                    val tabState = tabType.value as TabsWeightType
                    // The date string is rebuilt on every non-skipped pass from data.date, the
                    // regional date pattern and the IANA time zone id in the settings repository.
                    val dateStr = dateFmt.formatDate(
                        data.date,
                        viewModel.settingsRepository.regionalSettings().date,
                        viewModel.settingsRepository.centerSettings().timeZoneByIana
                    )
                    // This group must stay matched by the endReplaceableGroup below, so that the
                    // remembered-slot lookup sits in its own group.
                    composer.startReplaceableGroup(837601913)
                    val nextSlot = composer.rememberedValue()
                    // Reuses the remembered slot value unless it is Composer.Empty, in which case
                    // the call on tabType supplies it; the result must be a
                    // Function1<TabsWeightType, Unit>.
                    val lambda =
                        (if (nextSlot !== slotNull) nextSlot
                        else M.I_2.i(tabType, 15, composer)) as Function1<TabsWeightType, Unit>
                    composer.endReplaceableGroup()
                    com.bumptech.glide.c_2.J0(
                        modifier, chartData, maxWeightVal, minWeightVal, dateStr, items, tabState, tint,
                        lambda, onAddClick, onEditClick, composer, 100925504, 0, 0
                    )
                } else composer.skipToGroupEnd()
            }
            else -> {
                val sanitized = if ((flags and 0xe) == 0) {
                    val changed = composer.changed(paddingValues)
                    val sanitizedFlags = flags or (if (changed) 4 else 2)
                    sanitizedFlags
                } else flags
                if ((sanitized and 0x5b) != 18 || !composer.skipping) {
                    val modifier = a_2.q(mod, paddingValues)
                    val chartData = (uiState.value as StateWeightDetail).chartData
                    val maxWeightVal = (uiState.value as StateWeightDetail).maxWeight?.toInt() ?: 0
                    val minWeightVal = (uiState.value as StateWeightDetail).minWeight?.toInt() ?: 0
                    val tabState = tabType.value as TabsWeightType
                    val dateStr = dateFmt.formatDate(
                        data.date,
                        viewModel.settingsRepository.regionalSettings().date,
                        viewModel.settingsRepository.centerSettings().timeZoneByIana
                    )
                    composer.startReplaceableGroup(1132944396)
                    val nextSlot = composer.rememberedValue()
                    val lambda =
                        (if (nextSlot !== slotNull) nextSlot
                        else M.I_2.i(tabType, 17, composer)) as Function1<TabsWeightType, Unit>
                    composer.endReplaceableGroup()
                    com.bumptech.glide.c_2.J0(
                        modifier, chartData, maxWeightVal, minWeightVal, dateStr, items, tabState, tint,
                        lambda, onAddClick, onEditClick, composer, 100925504, 0, 0
                    )
                } else composer.skipToGroupEnd()
            }
        }
    }

    override fun invoke(paddingValues: PaddingValues, composer: Composer, flags: Int) {
        renderContent(paddingValues, composer, flags)
    }
}
