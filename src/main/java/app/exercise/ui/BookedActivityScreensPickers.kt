/*
 * Screen and picker composables written directly against the Compose runtime. Each function opens
 * a restart group and packs per-argument change flags into integers. It skips its body when every
 * flag says unchanged, and otherwise emits UI. It then gives the runtime a restart block holding
 * its arguments so the same call can be replayed. TimeValuePicker fills in default ranges, color
 * and style, then hands RestTimeDto values to HourMinutePicker, which lays out three equally
 * weighted ValueColumn calls in a row. Every group or node start must be matched by its end in the
 * same order.
 */
package app.exercise.ui

import codec.Coder
import codec.CompositeCoder
import content.ScaffoldContent
import ui.ConfigItemCard
import handlers.ClickHandler
import helpers.NodeHelpers
import items.BadgeContent
import items.RowRestartBlock
import lambda.ComposableLambdas
import layout.Arrangements
import layout.Boxes
import layout.Columns
import layout.RowScopeImpl
import layout.RowScopes
import layout.Rows
import material.Badges
import material.CardContent
import material.CardRestartBlock
import material.ColorScheme
import material.ColorSchemes
import material.IconSlot
import material.Scaffolds
import material.TextStyles
import node.UiNodeCompanion
import restart.RestartBlock
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import runtime.ComposerEmpty
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import runtime.StructuralEqualityPolicy
import shape.RoundedShapes
import style.TextAlignValue
import androidx.compose.ui.text.TextStyle
import texts.Texts
import theme.ThemeTypography
import timepicker.EnabledFilter
import timepicker.PartChangeHandler
import timepicker.PickerRestartBlock
import timepicker.RestTimeDto
import timepicker.TimeValue
import ui.Alignments
import androidx.compose.ui.Modifier
import ui.ModifierCompanion
import ui.ModifierMaterializer
import onboarding.SettingsViewModel

/**
 * No fields or instance methods of its own; every function lives in the companion and receives the
 * composer and change flags as trailing arguments.
 */
abstract class BookedActivityScreens : Coder, CompositeCoder {

    companion object {

        @JvmStatic
        fun FaceRecognitionScreen(
            onBackPressed: () -> Unit,
            onNavConfigFace: () -> Unit,
            faceRecognitionViewModel: SettingsViewModel,
            composer: Composer?,
            changed: Int
        ) {
            // The composer must be a ComposerImpl; a null or any other Composer makes this cast
            // throw before any group is opened.
            val composerImpl = composer as ComposerImpl
            // Paired with endRestartGroup at the end of the function; every path between them must
            // leave the group balanced.
            composerImpl.startRestartGroup(-861510174)
            // Bit flags recording which arguments changed since the last composition.
            var dirty: Int
            // Each argument owns a three-bit slot in the flags (0xe, 0x70, 0x380, ...); a slot the
            // caller left at zero is filled here with 4 when the instance differs from last time
            // and 2 when it is the same.
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changedInstance(onBackPressed)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onNavConfigFace)) 32 else 16)
            }
            // Skips only when all three slots read as unchanged. Example: 2 | 16 | 128 = 146, so
            // an unchanged back callback, navigation callback and view model match and the body is
            // skipped; a new onBackPressed puts 4 in slot 0, the masked value drops to 144 and the
            // body runs.
            if (((if ((changed and 0x380) == 0) dirty or (if (composerImpl.changed(faceRecognitionViewModel)) 256 else 128) else dirty) and 0x2db) == 146 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // The color is resolved through the composer before the scaffold, so the content
                // lambda receives a plain value rather than resolving it itself.
                val backgroundColor = faceRecognitionViewModel.appearance.backgroundColor.resolve(composerImpl)
                // The body content is a remembered lambda built from ScaffoldContent with the view
                // model, the face-config callback and the resolved background color.
                Scaffolds.scaffold(
                    androidx.compose.foundation.layout.d_2.c, null,
                    tvi.webrtc.OutlinedCode.g(onBackPressed, 7, -1700858137, composerImpl), null, null,
                    null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                    ComposableLambdas.rememberLambda(-568412128, ScaffoldContent(faceRecognitionViewModel, onNavConfigFace, backgroundColor, 4), composerImpl),
                    composerImpl, 390, 12582912, 131066
                )
            }
            // A null scope means nothing in this call can trigger a restart, so no block is
            // stored.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The block keeps the original arguments and the caller's changed flags so the
                // runtime can call this function again unchanged.
                scope.block = RestartBlock(onBackPressed, onNavConfigFace, faceRecognitionViewModel, changed, 10)
            }
        }

        @JvmStatic
        fun HourMinutePicker(
            modifier: Modifier?,
            value: RestTimeDto,
            enabled: Boolean,
            hoursRange: Iterable<Int>,
            minutesRange: Iterable<Int>?,
            secondsRange: Iterable<Int>?,
            onHoursChange: ((Composer, Int) -> Unit)?,
            onMinutesChange: ((Composer, Int) -> Unit)?,
            onSecondsChange: ((Composer, Int) -> Unit)?,
            onValueChange: (RestTimeDto) -> Unit,
            containerColor: Long,
            textStyle: TextStyle?,
            composer: Composer?,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ComposerImpl
            // Unlike the other functions, this one never compares its own arguments; it relies on
            // the flags its caller passes in changed and changed1.
            composerImpl.startRestartGroup(1634944545)
            // The empty modifier is the fallback when bit 1 of defaults is set and is also the
            // base for every weighted column modifier.
            val companion = ModifierCompanion.instance
            val actualModifier: Modifier?
            if ((defaults and 1) != 0) {
                actualModifier = companion
            } else {
                actualModifier = modifier
            }
            var isEnabled = enabled
            if ((defaults and 4) != 0) {
                isEnabled = true
            }
            val minutes: Iterable<Int>?
            var dirty: Int
            if ((defaults and 0x10) != 0) {
                // With the minutes default, the range becomes 0..59 and slot 4 (0xe000) is
                // cleared, so the flags no longer claim anything about a caller-supplied range.
                minutes = 0..59
                dirty = 0xe000.inv() and changed
            } else {
                minutes = minutesRange
                dirty = changed
            }
            val seconds: Iterable<Int>?
            if ((defaults and 0x20) != 0) {
                // The seconds default behaves the same way, using 0..59 and clearing slot 5
                // (0x70000).
                seconds = 0..59
                dirty = dirty and 0x70000.inv()
            } else {
                seconds = secondsRange
            }
            val onHours: ((Composer, Int) -> Unit)?
            if ((defaults and 0x40) != 0) {
                onHours = null
            } else {
                onHours = onHoursChange
            }
            val onMinutes = if ((defaults and 0x80) != 0) null else onMinutesChange
            val onSeconds = if ((defaults and 0x100) != 0) null else onSecondsChange
            var color = containerColor
            var dirty1: Int
            if ((defaults and 0x400) != 0) {
                // The default container color is the surface color of the current color scheme;
                // slot 0 of changed1 is cleared because the caller did not supply it.
                color = (composerImpl.consume(ColorSchemes.localColorScheme) as ColorScheme).surface()
                dirty1 = changed1 and 0xe.inv()
            } else {
                dirty1 = changed1
            }
            val style: TextStyle?
            if ((defaults and 0x800) != 0) {
                // The default text style is the current local text style, and slot 1 of changed1
                // is cleared for the same reason.
                style = composerImpl.consume(TextStyles.localTextStyle) as TextStyle
                dirty1 = dirty1 and 0x70.inv()
            } else {
                style = textStyle
            }
            val verticalAlignment = Alignments.centerVertically
            // The row places children from the start edge and centers them vertically.
            val rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, verticalAlignment, composerImpl, 48)
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap()
            val rowModifier = ModifierMaterializer.materialize(composerImpl, actualModifier)
            val factory = UiNodeCompanion.nodeFactory
            // The row node can only be emitted by an Applier; otherwise the call on the next line
            // runs before any node is started.
            if (composerImpl.applier !is Applier<*>) {
                com.bumptech.glide.d_2.U()
            }
            // A new layout node is created from the shared factory while inserting, and the
            // existing node is reused on recomposition.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            com.bumptech.glide.d_2.k0(composerImpl, rowPolicy, UiNodeCompanion.setMeasurePolicy)
            com.bumptech.glide.d_2.k0(composerImpl, localMap, UiNodeCompanion.setCompositionLocalMap)
            val setKeyHash = UiNodeCompanion.setCompositeKeyHash
            // The compound key hash is written only on insert or when it differs from the stored
            // one, which avoids a redundant node update each time.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                NodeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            com.bumptech.glide.d_2.k0(composerImpl, rowModifier, UiNodeCompanion.setModifier)
            val rowScope = RowScopeImpl.instance
            // Hours, minutes and seconds each take an equal share of the row.
            val hoursModifier = RowScopes.weight(rowScope, companion, 1.0f)
            val hours = value.hours
            composerImpl.startReplaceGroup(-1855865638)
            // Reads the enabled slot. Example: slot 0 gives 384 (> 256), so changedBoolean
            // decides; slot 256 gives 128 but the second test still forces a new filter; slot 128
            // gives 256 and the remembered filter is kept.
            val enabledBits = (changed and 0x380) xor 0x180
            val hoursInvalid = enabledBits > 256 && composerImpl.changedBoolean(isEnabled) || (changed and 0x180) == 256
            var hoursFilter = composerImpl.rememberedValue()
            val empty = ComposerEmpty.Empty
            // The filter is built only on first composition or when enabled is considered changed;
            // otherwise the remembered instance is reused.
            if (hoursInvalid || hoursFilter === empty) {
                hoursFilter = EnabledFilter(3, isEnabled)
                composerImpl.updateRememberedValue(hoursFilter)
            }
            // Whatever was remembered under this group is treated as an Int predicate; each
            // replace group keeps its own remembered slot.
            val hoursFilterFn = hoursFilter as (Int) -> Boolean
            composerImpl.end(false)
            // The handler wraps onValueChange together with the current value; part index 0 is
            // used for hours, 1 for minutes and 2 for seconds below.
            val hoursChange = PartChangeHandler(onValueChange, value, 0)
            // Maps this call's flags onto ValueColumn's slots. The color slot (bits 1-3 of
            // changed1) shifted by 12 lands in slot 4, and the style slot shifted by 15 lands in
            // slot 6. The range slot is fixed at 0x40000, the pattern 4 that a compare sets for a
            // changed value.
            val columnChanged = ((dirty1 shl 15) and 0x380000) or (((dirty1 shl 12) and 0xe000) or 0x40000)
            ValueColumn(hoursModifier, hoursFilterFn, hours, hoursChange, color, hoursRange, style, composerImpl, columnChanged, 0)
            composerImpl.startReplaceGroup(-1855854194)
            // The optional lambda sits in its own replace group, so its presence or absence does
            // not shift the groups that follow.
            if (onHours != null) {
                // The onHours slot (bits 19-21) shifted by 18 becomes slot 0 of the lambda's own
                // flags.
                onHours.invoke(composerImpl, (dirty shr 18) and 0xe)
            }
            composerImpl.end(false)
            val minutesModifier = RowScopes.weight(rowScope, companion, 1.0f)
            val minutesValue = value.minutes
            composerImpl.startReplaceGroup(-1855851046)
            val minutesInvalid = enabledBits > 256 && composerImpl.changedBoolean(isEnabled) || (changed and 0x180) == 256
            var minutesFilter = composerImpl.rememberedValue()
            if (minutesInvalid || minutesFilter === empty) {
                minutesFilter = EnabledFilter(4, isEnabled)
                composerImpl.updateRememberedValue(minutesFilter)
            }
            val minutesFilterFn = minutesFilter as (Int) -> Boolean
            composerImpl.end(false)
            // minutes!! throws when the caller passes null without setting default bit 0x10; the
            // same holds for seconds with bit 0x20.
            ValueColumn(minutesModifier, minutesFilterFn, minutesValue, PartChangeHandler(onValueChange, value, 1), color, minutes!!, style, composerImpl, columnChanged, 0)
            composerImpl.startReplaceGroup(-1855839346)
            if (onMinutes != null) {
                // The onMinutes slot (bits 22-24) is shifted by 21 into slot 0.
                onMinutes.invoke(composerImpl, (dirty shr 21) and 0xe)
            }
            composerImpl.end(false)
            val secondsModifier = RowScopes.weight(rowScope, companion, 1.0f)
            val secondsValue = value.seconds
            composerImpl.startReplaceGroup(-1855836198)
            val secondsInvalid = enabledBits > 256 && composerImpl.changedBoolean(isEnabled) || (changed and 0x180) == 256
            var secondsFilter = composerImpl.rememberedValue()
            if (secondsInvalid || secondsFilter === empty) {
                secondsFilter = EnabledFilter(5, isEnabled)
                composerImpl.updateRememberedValue(secondsFilter)
            }
            val secondsFilterFn = secondsFilter as (Int) -> Boolean
            composerImpl.end(false)
            ValueColumn(secondsModifier, secondsFilterFn, secondsValue, PartChangeHandler(onValueChange, value, 2), color, seconds!!, style, composerImpl, columnChanged, 0)
            composerImpl.startReplaceGroup(-1855824498)
            if (onSeconds != null) {
                // The onSeconds slot (bits 25-27) is shifted by 24 into slot 0.
                onSeconds.invoke(composerImpl, (dirty shr 24) and 0xe)
            }
            composerImpl.end(false)
            // Closes the row node opened with startReusableNode above; the replace groups inside
            // it are already closed.
            composerImpl.end(true)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart block stores the resolved values (default modifier, ranges, color,
                // style) along with the original changed and defaults flags.
                scope.block = PickerRestartBlock(actualModifier, value, isEnabled, hoursRange, minutes, seconds, onHours, onMinutes, onSeconds, onValueChange, color, style, changed, changed1, defaults, 1)
            }
        }

        @JvmStatic
        fun NamedClickableRow(
            modifier: Modifier?,
            name: String,
            iconRes: Int,
            enabled: Boolean,
            onClick: () -> Unit,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1102826381)
            // Default bits here: 1 modifier, 2 name, 4 iconRes, 8 enabled, 0x10 onClick.
            val modifierDefault = defaults and 1
            var dirty: Int
            var actualModifier: Modifier?
            if (modifierDefault != 0) {
                // A defaulted argument gets both low bits of its slot (6 here, 0x30, 0x180, ...
                // below); the skip mask drops the 4 bit, so it counts as unchanged.
                dirty = changed or 6
                actualModifier = modifier
            } else if ((changed and 0xe) == 0) {
                actualModifier = modifier
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                actualModifier = modifier
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(name)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changedInt(iconRes)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changedBoolean(enabled)) 2048 else 1024)
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 16384 else 8192)
            }
            // Five slots, each with the unchanged pattern, give 2 + 16 + 128 + 1024 + 8192 = 9362.
            // Any compare that returns a change breaks the match, and the body runs.
            if ((0xb6db and dirty) == 9362 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val companion = ModifierCompanion.instance
                // The empty modifier replaces a defaulted one only when the body runs; a skipped
                // call passes the caller's modifier to the restart block.
                if (modifierDefault != 0) {
                    actualModifier = companion
                }
                // The badge color is read from a fixed color resource through the composer.
                val badgeColor = kotlin.jvm.internal.k_2.j(2131100361, composerImpl)
                // The caller's modifier is combined with a rounded(10) shape before the click
                // handler is added.
                val clipped = androidx.compose.ui.draw.a_2.b(actualModifier, RoundedShapes.rounded(10))
                composerImpl.startReplaceGroup(1414496014)
                // A new click handler is remembered only when onClick's slot holds exactly 16384,
                // the pattern 4 for a changed instance. A defaulted slot (0x6000) or an unchanged
                // one (8192) keeps the old handler.
                val clickInvalid = (dirty and 0xe000) == 16384
                var clickHandler = composerImpl.rememberedValue()
                if (clickInvalid || clickHandler === ComposerEmpty.Empty) {
                    clickHandler = ClickHandler(onClick, 18)
                    composerImpl.updateRememberedValue(clickHandler)
                }
                val rememberedClick = clickHandler as () -> Unit
                composerImpl.end(false)
                val clickable = androidx.compose.foundation.a_2.l(clipped, false, null, rememberedClick, 7)
                // The outer box aligns its children to the top start and is built on the clipped,
                // clickable modifier.
                val boxPolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false)
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocalMap = composerImpl.currentCompositionLocalMap()
                val boxModifier = ModifierMaterializer.materialize(composerImpl, clickable)
                val factory = UiNodeCompanion.nodeFactory
                // The applier check is computed once and reused for the nested column node.
                val validApplier = composerImpl.applier is Applier<*>
                if (!validApplier) {
                    com.bumptech.glide.d_2.U()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = UiNodeCompanion.setMeasurePolicy
                com.bumptech.glide.d_2.k0(composerImpl, boxPolicy, setMeasurePolicy)
                val setCompositionLocalMap = UiNodeCompanion.setCompositionLocalMap
                com.bumptech.glide.d_2.k0(composerImpl, boxLocalMap, setCompositionLocalMap)
                val setKeyHash = UiNodeCompanion.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    NodeHelpers.updateKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                val setModifier = UiNodeCompanion.setModifier
                com.bumptech.glide.d_2.k0(composerImpl, boxModifier, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val verticalArrangement = Arrangements.center
                val horizontalAlignment = Alignments.centerHorizontally
                // The column is centered inside the box through the box scope, then wrapped with
                // the spacing value.
                val centered = boxScope.a(companion, Alignments.center)
                val spacing = 8f
                val padded = androidx.compose.foundation.layout.a_2.r(centered, spacing)
                // The column stacks the badged icon and the label, centered on both axes.
                val columnPolicy = Columns.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl, 54)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocalMap = composerImpl.currentCompositionLocalMap()
                val columnModifier = ModifierMaterializer.materialize(composerImpl, padded)
                if (!validApplier) {
                    com.bumptech.glide.d_2.U()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.d_2.k0(composerImpl, columnPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.k0(composerImpl, columnLocalMap, setCompositionLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    NodeHelpers.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                com.bumptech.glide.d_2.k0(composerImpl, columnModifier, setModifier)
                // The badge content receives enabled and the resolved color, and the icon slot
                // receives iconRes; both are passed as remembered lambdas.
                Badges.badgedBox(
                    ComposableLambdas.rememberLambda(1377694993, BadgeContent(enabled, badgeColor), composerImpl), null,
                    ComposableLambdas.rememberLambda(-1381875633, IconSlot(iconRes, 3), composerImpl), composerImpl,
                    390, 2
                )
                composerImpl.startReplaceGroup(-802981924)
                // The label below the icon is only shown for a non-blank name.
                if (!name.isBlank()) {
                    // The spacing value (8f) is used again just before the label, so the gap
                    // appears only when a label is shown.
                    androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.d(companion, spacing), composerImpl)
                    val baseStyle = ThemeTypography.body(composerImpl)
                    // The label style is derived from the theme body style, with a color from a
                    // fixed resource.
                    val labelStyle = TextStyle.create(0, 16777214, kotlin.jvm.internal.k_2.j(2131099825, composerImpl), 0L, 0L, 0L, null, baseStyle, null, null, null)
                    // The name's slot (bits 4-6) shifted by 3 becomes the text call's slot 0, so
                    // the text can skip when the name is unchanged.
                    Texts.text(
                        name, null, 0L, 0L, null, null, null, 0L, null, TextAlignValue(3), 0L, 2, false, 1, 0, null, labelStyle, composerImpl,
                        (dirty shr 3) and 0xe, 3120, 54782
                    )
                }
                // Closes the column node and then the box node, matching the two startReusableNode
                // calls.
                NodeHelpers.endNodes(composerImpl, false, true, true)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // actualModifier holds the default only if the body ran; on a skipped call it is
                // still the caller's value.
                scope.block = RowRestartBlock(actualModifier, name, iconRes, enabled, onClick, changed, defaults)
            }
        }

        @JvmStatic
        fun TimeValuePicker(
            modifier: Modifier?,
            value: TimeValue,
            enabled: Boolean,
            hoursRange: Iterable<Int>?,
            minutesRange: Iterable<Int>?,
            secondsRange: Iterable<Int>?,
            onHoursChange: ((Composer, Int) -> Unit)?,
            onMinutesChange: ((Composer, Int) -> Unit)?,
            onSecondsChange: ((Composer, Int) -> Unit)?,
            onValueChange: (TimeValue) -> Unit,
            containerColor: Long,
            textStyle: TextStyle?,
            composer: Composer?,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-225687359)
            var isEnabled = enabled
            var color = containerColor
            // Default bits: 1 modifier, 2 value, 4 enabled, 8/0x10/0x20 the hours, minutes and
            // seconds ranges, 0x40/0x80/0x100 the slot lambdas, 0x200 onValueChange, 0x400 color,
            // 0x800 style.
            val modifierDefault = defaults and 1
            var dirty: Int
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(value)) 32 else 16)
            }
            val enabledDefault = defaults and 4
            if (enabledDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changedBoolean(isEnabled)) 256 else 128)
            }
            val hoursDefault = defaults and 8
            // The three range parameters are never compared; a defaulted range only sets the low
            // bit of its slot (0x400, 0x2000, 0x10000).
            if (hoursDefault != 0) {
                dirty = dirty or 0x400
            }
            val minutesDefault = defaults and 0x10
            if (minutesDefault != 0) {
                dirty = dirty or 0x2000
            }
            val secondsDefault = defaults and 0x20
            if (secondsDefault != 0) {
                dirty = dirty or 0x10000
            }
            val onHoursDefault = defaults and 0x40
            // Each slot lambda is compared by instance unless defaulted; defaulted ones get both
            // low bits of their slot.
            if (onHoursDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onHoursChange)) 1048576 else 524288)
            }
            val onMinutesDefault = defaults and 0x80
            if (onMinutesDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onMinutesChange)) 8388608 else 4194304)
            }
            val onSecondsDefault = defaults and 0x100
            if (onSecondsDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onSecondsChange)) 67108864 else 33554432)
            }
            // onValueChange uses the top slot (bits 28-30); 805306368 is 0x30000000, the defaulted
            // pattern for that slot.
            if ((defaults and 0x200) != 0) {
                dirty = dirty or 805306368
            } else if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onValueChange)) 536870912 else 268435456)
            }
            var dirty1: Int
            // The color is compared only when it was not defaulted; a defaulted color always
            // reports 2, since the value passed in is replaced below.
            if ((changed1 and 0xe) == 0) {
                val colorBits: Int
                if ((defaults and 0x400) == 0 && composerImpl.changedLong(color)) {
                    colorBits = 4
                } else {
                    colorBits = 2
                }
                dirty1 = changed1 or colorBits
            } else {
                dirty1 = changed1
            }
            if ((changed1 and 0x70) == 0) {
                // The text style follows the same rule in slot 1 of changed1.
                dirty1 = dirty1 or (if ((defaults and 0x800) == 0 && composerImpl.changed(textStyle)) 32 else 16)
            }
            var actualModifier: Modifier?
            var hours: Iterable<Int>?
            var minutes: Iterable<Int>?
            var seconds: Iterable<Int>?
            var onHours: ((Composer, Int) -> Unit)?
            var onMinutes: ((Composer, Int) -> Unit)?
            var onSeconds: ((Composer, Int) -> Unit)?
            var style: TextStyle?
            if ((defaults and 0x38) == 56 && (0x5b6db6db and dirty) == 306783378 && (dirty1 and 0x5b) == 18 && composerImpl.isSkipping()) {
                // Skipping needs all three ranges defaulted (0x38 = 56), all ten slots reading
                // unchanged (0x12492492), and color and style unchanged (2 + 16 = 18).
                composerImpl.skipToGroupEnd()
                // When skipped, the caller's raw arguments are kept only so the restart block can
                // replay the call.
                actualModifier = modifier
                hours = hoursRange
                minutes = minutesRange
                seconds = secondsRange
                onHours = onHoursChange
                onMinutes = onMinutesChange
                onSeconds = onSecondsChange
                style = textStyle
            } else {
                // Default values are computed inside a defaults group so the runtime can tell
                // whether they still hold.
                composerImpl.startDefaults()
                // When bit 0 of changed is set and the stored defaults are still valid, default
                // work is skipped and the caller's values are used; the slots of defaulted
                // arguments are cleared.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    if (hoursDefault != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                    if (minutesDefault != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                    if (secondsDefault != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                    if ((defaults and 0x400) != 0) {
                        dirty1 = dirty1 and 0xe.inv()
                    }
                    if ((defaults and 0x800) != 0) {
                        dirty1 = dirty1 and 0x70.inv()
                    }
                    actualModifier = modifier
                    hours = hoursRange
                    minutes = minutesRange
                    seconds = secondsRange
                    onHours = onHoursChange
                    onMinutes = onMinutesChange
                    onSeconds = onSecondsChange
                    style = textStyle
                } else {
                    if (modifierDefault != 0) {
                        actualModifier = ModifierCompanion.instance
                    } else {
                        actualModifier = modifier
                    }
                    if (enabledDefault != 0) {
                        isEnabled = true
                    }
                    if (hoursDefault != 0) {
                        // A default hours range exists only for RestTimeDto; any other TimeValue
                        // with bit 8 set throws here.
                        if (value !is RestTimeDto) {
                            throw NoWhenBranchMatchedException()
                        }
                        // Hours default to 0..23, and minutes and seconds below default to 0..59.
                        hours = 0..23
                        dirty = dirty and 0x1c00.inv()
                    } else {
                        hours = hoursRange
                    }
                    if (minutesDefault != 0) {
                        minutes = 0..59
                        dirty = dirty and 0xe000.inv()
                    } else {
                        minutes = minutesRange
                    }
                    if (secondsDefault != 0) {
                        seconds = 0..59
                        dirty = 0x70000.inv() and dirty
                    } else {
                        seconds = secondsRange
                    }
                    onSeconds = null
                    onHours = if (onHoursDefault != 0) null else onHoursChange
                    onMinutes = if (onMinutesDefault != 0) null else onMinutesChange
                    if (onSecondsDefault == 0) {
                        onSeconds = onSecondsChange
                    }
                    if ((defaults and 0x400) != 0) {
                        // The default color and style come from the current color scheme and text
                        // style, as in HourMinutePicker.
                        color = (composerImpl.consume(ColorSchemes.localColorScheme) as ColorScheme).surface()
                        dirty1 = dirty1 and 0xe.inv()
                    }
                    if ((defaults and 0x800) != 0) {
                        style = composerImpl.consume(TextStyles.localTextStyle) as TextStyle
                        dirty1 = dirty1 and 0x70.inv()
                    } else {
                        style = textStyle
                    }
                }
                composerImpl.endDefaults()
                // Only a RestTimeDto renders anything; any other TimeValue opens and closes an
                // empty replace group.
                if (value is RestTimeDto) {
                    composerImpl.startReplaceGroup(-1349739712)
                    // The value slot and the three range slots are set to the changed pattern by
                    // 0x49040 (0x40, 0x1000, 0x8000, 0x40000). The modifier, enabled, lambda and
                    // onValueChange slots are forwarded as computed, and HourMinutePicker receives
                    // 0 for defaults. hours!! throws if no hours range was supplied.
                    HourMinutePicker(
                        actualModifier, value, isEnabled, hours!!, minutes, seconds, onHours, onMinutes, onSeconds, onValueChange, color, style, composerImpl,
                        (dirty and 0xe) or 0x49040 or (dirty and 0x380) or (dirty and 0x380000) or (dirty and 0x1c00000) or (dirty and 0xe000000)
                                or (dirty and 0x70000000), (dirty1 and 0xe) or (dirty1 and 0x70), 0
                    )
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(1108817900)
                    composerImpl.end(false)
                }
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // After a skip the block stores the caller's ranges; after defaults it stores the
                // resolved ones. Either way it carries the original flags.
                scope.block = PickerRestartBlock(actualModifier, value, isEnabled, hours, minutes, seconds, onHours, onMinutes, onSeconds, onValueChange, color, style, changed, changed1, defaults, 2)
            }
        }

        @JvmStatic
        fun ConfigItemCardView(
            configItemCard: ConfigItemCard,
            modifier: Modifier?,
            color: Long,
            onClickCard: () -> Unit,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1476949607)
            // The modifier is the second parameter, so its default flag is bit 2.
            val actualModifier: Modifier?
            if ((defaults and 2) != 0) {
                actualModifier = ModifierCompanion.instance
            } else {
                actualModifier = modifier
            }
            composerImpl.startReplaceGroup(865754575)
            var remembered = composerImpl.rememberedValue()
            // The state is created only on first composition, from configItemCard.initialValue
            // with structural equality; later calls with a different configItemCard keep the
            // earlier state.
            if (remembered === ComposerEmpty.Empty) {
                val policy = StructuralEqualityPolicy.instance
                remembered = kotlin.jvm.internal.k_2.u(configItemCard.initialValue, policy)
                composerImpl.updateRememberedValue(remembered)
            }
            val state = remembered as MutableState<*>
            composerImpl.end(false)
            // This function never compares its own arguments, so the card call always runs. The
            // modifier slot shifted by 3 becomes the card's slot 0, and the onClickCard slot
            // shifted by 6 becomes its slot 1. 0xc30000 fixes the slots of the constant 5 and the
            // content lambda. The content lambda receives the card item, the remembered state and
            // color.
            com.bumptech.glide.c_2.i(
                actualModifier, onClickCard, false, null, 0L, 5, 0.0f,
                ComposableLambdas.rememberLambda(817215205, CardContent(configItemCard, state, color, 5), composerImpl), composerImpl,
                ((changed shr 3) and 0xe) or 0xc30000 or ((changed shr 6) and 0x70), 92
            )
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The block replays the call with the resolved modifier and the caller's flags.
                scope.block = CardRestartBlock(configItemCard, actualModifier, color, onClickCard, changed, defaults, 2)
            }
        }
    }
}
