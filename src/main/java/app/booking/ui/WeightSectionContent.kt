/*
 * Three-argument composable function object that renders one of two weight screen sections,
 * selected by variant. Variant 0 emits a column layout node holding a year picker and a divider,
 * with a remembered semantics description and a remembered year-selection callback. Variant 1
 * draws a header, the current weight and label, a gender-specific summary and a history chart. The
 * two constructors pack their arguments into shared untyped fields, and invoke casts them back by
 * variant.
 */
package app.booking.ui

import actions.DescriptionLambda
import androidx.compose.foundation.layout.Paddings
import androidx.compose.foundation.layout.Sizes
import calendar.CalendarSystem
import calendar.MonthInfo
import callbacks.YearSelectionLambda
import charts.WeightCharts
import com.bumptech.glide.ComposeSupport
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import dates.DateFilter
import dividers.DividerWidgets
import formatting.TextHelpers
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import layout.ColumnPolicies
import lists.ListScrollState
import node.UiNodeOps
import platform.Strings
import platform.TaskScope
import ranges.YearSpan
import runtime.ChangedFlagsHolder
import runtime.ComposerMarkers
import androidx.compose.runtime.MutableState
import runtime.NodeApplier
import runtime.UiComposer
import semantics.SemanticsModifiers
import text.Texts
import toolbar.ToolbarConfig
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import updates.NodeUpdates
import app.ui2.WeightTab
import widgets.WeightWidgets

/**
 * Field names fit variant 1. For variant 0, modifier holds the mutable state, navigation the task
 * scope, settings the list state, weightData the year span, label the month, units the date
 * filter, entries the calendar and onSelect the picker colors.
 */
class WeightSectionContent private constructor(
    val variant: Int,
    val timestamp: Long,
    val modifier: Any?,
    val navigation: Any?,
    val settings: Any?,
    val weightData: Any?,
    val label: Any?,
    val units: Any?,
    val entries: Any?,
    val onSelect: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    constructor(
        timestamp: Long,
        state: MutableState<*>,
        scope: TaskScope,
        listState: ListScrollState,
        range: YearSpan,
        month: MonthInfo,
        dateFilter: DateFilter,
        calendar: CalendarSystem,
        colors: PickerColors
    ) : this(0, timestamp, state, scope, listState, range, month, dateFilter, calendar, colors)

    /**
     * Builds variant 1; the two actions are stored in modifier and navigation and become the
     * header's toolbar callbacks, and the tab is stored in units.
     */
    constructor(
        onFirstAction: () -> Any?,
        onSecondAction: () -> Any?,
        settings: RegionalConfigurationDataSettings,
        weightData: WeightDataPro,
        label: String,
        timestamp: Long,
        tab: WeightTab,
        entries: List<*>,
        onSelect: (Any?) -> Any?
    ) : this(1, timestamp, onFirstAction, onSecondAction, settings, weightData, label, tab, entries, onSelect)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val modifierCompanion = EmptyModifier.INSTANCE
        when (variant) {
            0 -> {
                val composer = composerArg as UiComposer
                // The description comes from a string resource and is compared with the value from
                // the previous composition.
                val description = Strings.get(2131952204, composer)
                val descriptionChanged = composer.changed(description)
                var semanticsBlock = composer.rememberedValue()
                val empty = ComposerMarkers.empty
                // The semantics lambda is rebuilt when the description changes or on first
                // composition, when the slot still holds the empty marker; otherwise the
                // remembered one is reused.
                if (descriptionChanged || semanticsBlock === empty) {
                    semanticsBlock = DescriptionLambda(description, 3)
                    composer.updateRememberedValue(semanticsBlock)
                }
                val semanticsModifier = SemanticsModifiers.semantics(modifierCompanion, false, semanticsBlock as (Any?) -> Any?)
                val state = modifier as MutableState<*>
                val taskScope = navigation as TaskScope
                val listState = settings as ListScrollState
                val range = weightData as YearSpan
                val month = label as MonthInfo
                val dateFilter = units as DateFilter
                val calendar = entries as CalendarSystem
                val colors = onSelect as PickerColors
                val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, semanticsModifier)
                val factory = UiNodeOps.nodeFactory
                // Layout nodes need a NodeApplier; any other applier fails before the column node
                // is started.
                if (composer.applier !is NodeApplier) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeSupport.update(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
                ComposeSupport.update(composer, locals, UiNodeOps.setLocals)
                val setKeyHash = UiNodeOps.setKeyHash
                // The key hash is written only when inserting or when it differs from the
                // remembered value.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeUpdates.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeSupport.update(composer, materialized, UiNodeOps.setModifier)
                // The picker is fixed to seven rows of recommendedSize minus one divider thickness
                // and padded horizontally, e.g. with recommendedSize 48 and thickness 1 the height
                // is 335.
                val pickerModifier = Paddings.paddingSymmetricDefault(
                    Sizes.requiredHeight(modifierCompanion, CalendarPickers.recommendedSize * 7 - DividerSizes.thickness),
                    CalendarPickers.horizontalPadding, 0.0f, 2
                )
                // The year-selection callback captures state, scope, list state, range and month,
                // so it is rebuilt when any of them changes; the scope and range are compared by
                // instance.
                val inputsChanged = composer.changed(state) or composer.changedInstance(taskScope) or
                    composer.changed(listState) or composer.changedInstance(range) or composer.changed(month)
                var onYearSelected = composer.rememberedValue()
                if (inputsChanged || onYearSelected === empty) {
                    onYearSelected = YearSelectionLambda(taskScope, state, listState, range, month, 3)
                    composer.updateRememberedValue(onYearSelected)
                }
                // The picker receives the same range that the callback captured, so both see the
                // same years.
                CalendarPickers.yearPicker(pickerModifier, timestamp, onYearSelected as (Any?) -> Any?, dateFilter, calendar, range, colors, composer, 6)
                ComposeSupport.divider(0.0f, 0, 3, colors.dividerColor, composer, null)
                // Closes the column node opened by startReusableNode after the picker and divider.
                composer.end(true)
                return Unit
            }
            else -> {
                val composer = composerArg as UiComposer
                val changed = (changedArg as Number).toInt()
                // The mask 0x51 keeps bits 0, 4 and 6; skipping is possible only when bit 4 alone
                // of those is set, e.g. 16 may skip while 17 or 80 always recompose.
                if ((changed and 0x51) == 16) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // The toolbar receives the two stored action lambdas as its callbacks.
                WeightWidgets.header(
                    ToolbarConfig(2131230983, 2131231031, false, false, null, null, false, null, modifier as () -> Any?,
                        navigation as () -> Any?, null, null, 3324),
                    composer, 0
                )
                val horizontalPadding = 16f
                // The weight text is inset 16 on both sides and 25 from the top.
                val valueModifier = Paddings.paddingEachDefault(modifierCompanion, horizontalPadding, 25f, horizontalPadding, 0.0f, 8)
                val regionalConfig = settings as RegionalConfigurationDataSettings
                // Non-metric configurations show the weight converted from kilograms to pounds
                val displayedWeight = if (regionalConfig.centimetersText != "cm") {
                    ((weightData as WeightDataPro).weight * 2.20462).toFloat()
                } else {
                    (weightData as WeightDataPro).weight
                }
                // The weight is rounded and formatted, then joined with kilogramsText by a space;
                // e.g. 80 kg in a non-metric configuration is 80 * 2.20462 = 176.3696 before
                // rounding.
                Texts.basicText(
                    String.format("%s %s", TextHelpers.formatNumber(TextHelpers.round(1, displayedWeight)), regionalConfig.kilogramsText),
                    valueModifier, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, TextHelpers.titleStyle(composer), composer, 48, 0, 65532
                )
                val spacing = 8f
                val labelModifier = Paddings.paddingEachDefault(modifierCompanion, horizontalPadding, spacing, horizontalPadding, 0.0f, 8)
                // The label line joins a resource string and the stored label with a space.
                Texts.basicText(
                    String.format("%s %s", ComposeSupport.stringResource(2131952710, composer), label as String),
                    labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextHelpers.bodyStyle(composer), composer,
                    48, 0, 65532
                )
                DividerWidgets.divider(Paddings.paddingSymmetric(modifierCompanion, horizontalPadding, spacing), 0, 0.0f, composer, 6, 6)
                Paddings.spacer(Sizes.height(modifierCompanion, spacing), composer)
                val pro = weightData as WeightDataPro
                // Gender 0 takes the default summary and any other value the other summary. Each
                // sits in its own replace group with a distinct key, so switching gender replaces
                // the group rather than reusing it.
                if (pro.gender == 0) {
                    composer.startReplaceGroup(237777568)
                    // The stability bits of WeightDataPro and RegionalConfigurationDataSettings
                    // are placed at bit offsets 6 and 9 of the changed flags.
                    val changedFlags = WeightDataPro.`$stable` shl 6 or (RegionalConfigurationDataSettings.`$stable` shl 9)
                    WeightWidgets.defaultGenderSummary(null, timestamp, pro, regionalConfig, composer, changedFlags, 1)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(238023646)
                    val changedFlags = WeightDataPro.`$stable` shl 6 or (RegionalConfigurationDataSettings.`$stable` shl 9)
                    WeightWidgets.otherGenderSummary(null, timestamp, pro, regionalConfig, composer, changedFlags, 1)
                    composer.end(false)
                }
                // The tab's ordinal is used as the chart's selected index, so reordering WeightTab
                // constants changes which index the chart gets.
                val selectedTab = (units as WeightTab).ordinal
                val chartModifier = Paddings.paddingSymmetricDefault(modifierCompanion, horizontalPadding, 0.0f, 2)
                val list = entries as List<*>
                val onEntrySelected = onSelect as (Any?) -> Any?
                WeightCharts.historyChart(chartModifier, list, selectedTab, timestamp, onEntrySelected, composer, 70, 0)
                return Unit
            }
        }
    }
}
