/*
 * Builds the arguments for a weight list and hands them to com.bumptech.glide.c_2.K0 each time the
 * slot is invoked with padding, a composer and flags. One constructor fixes variant 0 (a
 * WeightDetailViewModel2, with uiState holding WeightProUiState) and the other fixes variant 1 (a
 * WeightProViewModel, with uiState holding WeightHealthDataState). renderContent casts the stored
 * view model and state back to those types. Variant 0 passes the formatted date of the latest
 * weight entry, or null when there is none, whereas variant 1 passes today's date. Both read days,
 * weeks, the regional settings and the selected tab, and they keep the tab-change callback in the
 * composer's remembered slot.
 */
package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.a_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import app.ui.DateUtils
import app.weight.WeightDetailViewModel2
import app.weight.WeightHealthDataState
import app.weight.WeightProUiState
import app.weight.WeightProViewModel
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * Lambda that provides list content for weight screens.
 * arity=3, params: PaddingValues, Composer, Int
 */
class WeightListContent2 : Lambda<Unit>, Function3<PaddingValues, Composer, Int, Unit> {
    val variant: Int
    val color: Long
    val onAddClick: Function0<Unit>
    val onDeleteClick: Function0<Unit>
    val weightData: WeightDataPro
    /**
     * Held as a plain ViewModel; its concrete type is fixed by the constructor used and must match
     * variant, since renderContent casts it back without checking.
     */
    val viewModel: ViewModel
    val items: List<*>
    /**
     * Stored read-only although both constructors take a MutableState; only value is read here.
     */
    val uiState: State<*>
    val tabType: MutableState<*>

    /**
     * Sets variant 0, which pairs this view model with WeightProUiState reads in renderContent.
     */
    constructor(
        color: Long,
        onAddClick: Function0<Unit>,
        onDeleteClick: Function0<Unit>,
        weightData: WeightDataPro,
        viewModel: WeightDetailViewModel2,
        items: ArrayList<*>,
        uiState: MutableState<*>,
        tabType: MutableState<*>
    ) : super(3) {
        this.variant = 0
        this.color = color
        this.onAddClick = onAddClick
        this.onDeleteClick = onDeleteClick
        this.weightData = weightData
        this.viewModel = viewModel
        this.items = items
        this.uiState = uiState
        this.tabType = tabType
    }

    /**
     * Sets variant 1, which pairs this view model with WeightHealthDataState reads.
     */
    constructor(
        viewModel: WeightProViewModel,
        color: Long,
        onAddClick: Function0<Unit>,
        onDeleteClick: Function0<Unit>,
        weightData: WeightDataPro,
        items: ArrayList<*>,
        uiState: MutableState<*>,
        tabType: MutableState<*>
    ) : super(3) {
        this.variant = 1
        this.viewModel = viewModel
        this.color = color
        this.onAddClick = onAddClick
        this.onDeleteClick = onDeleteClick
        this.weightData = weightData
        this.items = items
        this.uiState = uiState
        this.tabType = tabType
    }

    fun renderContent(paddingValues: PaddingValues, composer: Composer, flags: Int) {
        val slotNull = Composer.Empty
        val mod = Modifier
        when (variant) {
            0 -> {
                // With flags 0, a changed paddingValues yields 4, and 4 and 0x5b is 0, so the body
                // runs; an unchanged one yields 2, which also runs, because only a masked value of
                // 18 lets it skip.
                val sanitized = if ((flags and 0xe) == 0) {
                    val changed = composer.changed(paddingValues)
                    val sanitizedFlags = flags or (if (changed) 4 else 2)
                    sanitizedFlags
                } else flags
                if ((sanitized and 0x5b) != 18 || !composer.skipping) {
                    val modifier = a_2.q(mod, paddingValues)
                    // A null latestWeight or a null date leaves updatedDate null instead of
                    // formatting anything.
                    val updatedDate = (uiState.value as WeightProUiState).latestWeight?.date?.let {
                        DateUtils.formatDate(
                            it,
                            (viewModel as WeightDetailViewModel2).settingsRepository.regionalSettings().date,
                            (viewModel as WeightDetailViewModel2).settingsRepository.centerSettings().timeZoneByIana
                        )
                    }
                    val days = (uiState.value as WeightProUiState).days
                    val weeks = (uiState.value as WeightProUiState).weeks
                    val settings = (viewModel as WeightDetailViewModel2).settingsRepository.regionalSettings()
                    // tabType must hold a WeightTab, or the cast throws ClassCastException.
                    val tabState = tabType.value as WeightTab
                    composer.startReplaceableGroup(-959404067)
                    val nextSlot = composer.rememberedValue()
                    // The remembered slot value is reused unless it is Composer.Empty; otherwise
                    // the call on tabType with 16 supplies it.
                    val lambda =
                        (if (nextSlot !== slotNull) nextSlot
                        else M.I_2.i(tabType, 16, composer)) as Function1<WeightTab, Unit>
                    composer.endReplaceableGroup()
                    // Kotlin's infix shl and or share one precedence and group left to right, so
                    // this is ((WeightDataPro.$stable shl 12) or 0x41200000) or
                    // (RegionalConfigurationDataSettings.$stable shl 24). With both $stable values
                    // at 1 it gives 0x41201000, because bit 0x01000000 is already set in
                    // 0x41200000.
                    val paddingFlags =
                        WeightDataPro.`$stable` shl 12 or 0x41200000 or (RegionalConfigurationDataSettings.`$stable` shl 24)
                    com.bumptech.glide.c_2.K0(
                        modifier, color, onAddClick, onDeleteClick, weightData, updatedDate, days, weeks,
                        settings, items, tabState, lambda, composer, paddingFlags, 48, 0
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
                    val vm = viewModel as WeightProViewModel
                    // Formats the current time, not the latest entry's date, with the regional
                    // date pattern, the default locale and the device's default time zone; an
                    // invalid pattern makes the SimpleDateFormat constructor throw
                    // IllegalArgumentException.
                    val dateStr = SimpleDateFormat(
                        vm.settingsRepository.regionalSettings().date,
                        Locale.getDefault()
                    ).format(Calendar.getInstance().time)
                    val settings = vm.settingsRepository.regionalSettings()
                    // Here uiState must hold a WeightHealthDataState, unlike the WeightProUiState
                    // read by variant 0.
                    val days = (uiState.value as WeightHealthDataState).days
                    val weeks = (uiState.value as WeightHealthDataState).weeks
                    val tabState = tabType.value as WeightTab
                    composer.startReplaceableGroup(-2062707143)
                    val nextSlot = composer.rememberedValue()
                    val lambda =
                        (if (nextSlot !== slotNull) nextSlot
                        else M.I_2.i(tabType, 18, composer)) as Function1<WeightTab, Unit>
                    composer.endReplaceableGroup()
                    val paddingFlags =
                        WeightDataPro.`$stable` shl 12 or 0x41200000 or (RegionalConfigurationDataSettings.`$stable` shl 24)
                    com.bumptech.glide.c_2.K0(
                        modifier, color, onAddClick, onDeleteClick, weightData, dateStr, days, weeks,
                        settings, items, tabState, lambda, composer, paddingFlags, 48, 0
                    )
                } else composer.skipToGroupEnd()
            }
        }
    }

    override fun invoke(paddingValues: PaddingValues, composer: Composer, flags: Int) {
        renderContent(paddingValues, composer, flags)
    }
}
