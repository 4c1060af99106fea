/*
 * Renders one entry of a home tab lazy list. It acts as the item lambda that LazyListScope.items
 * calls with the scope, the item index, the composer and the change flags. The constructor used
 * fixes one of two layouts. In mode 0 each item is a HomeTabSection, dispatched by its type to a
 * widget, banner, list, card, action or grid composable. In mode 1 each item is a SlotInTime drawn
 * by SlotInTimeItem. In mode 0 the callbacks passed to the section composables are built from
 * sectionContent and kept in the composition, so they are rebuilt only when sectionContent
 * changes.
 */
package home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import com.zalnerix.common.entities.uimodel.services.SlotInTime

/**
 * Item content for the lazy lists of the home tab: [mode] 0 renders the customizable
 * home sections, any other mode renders bookable time slots.
 */
class HomeSectionItems private constructor(
    private val mode: Int,
    private val items: List<*>,
    private val color: Long,
    private val accentColor: Long,
    private val itemContent: (Any?) -> Unit,
    private val sectionContent: (Any?) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    /**
     * Builds mode 1 (time slots). The only difference from the other constructor is argument
     * order: here both Long colors follow the list directly, so HomeSectionItems(list, color,
     * accent, onItem, onSection) resolves to this one.
     */
    constructor(
        items: List<*>,
        color: Long,
        accentColor: Long,
        itemContent: (Any?) -> Unit,
        sectionContent: (Any?) -> Unit
    ) : this(1, items, color, accentColor, itemContent, sectionContent)

    /**
     * Builds mode 0 (home sections), with accentColor taken last; HomeTabScreenContent uses this
     * order for customization.sections.
     */
    constructor(
        items: List<*>,
        color: Long,
        itemContent: (Any?) -> Unit,
        sectionContent: (Any?) -> Unit,
        accentColor: Long
    ) : this(0, items, color, accentColor, itemContent, sectionContent)

    /**
     * The suppression covers the casts of remembered Any? values to function types, whose
     * parameter types are not checked at run time; the casts of items[index] are still checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        var dirty = flags
        // When the caller leaves the scope bits of flags at zero, the composer is asked whether
        // scope changed: 0x4 marks a change and 0x2 marks none.
        if (flags and 0x6 == 0) {
            dirty = dirty or if (composer.changed(scope)) 0x4 else 0x2
        }
        // Same check for index in the 0x30 bits: 0x20 means changed and 0x10 means unchanged.
        if (flags and 0x30 == 0) {
            dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
        }
        // Skipping needs bit 0x1 clear, both unchanged markers 0x2 and 0x10 set, bit 0x80 already
        // set by the caller, and a composer able to skip. Trace: flags 0x80 with scope and index
        // unchanged gives dirty 0x92, so the body is skipped. If scope changed, dirty holds 0x4
        // instead of 0x2, the masked value is 0x90, and the body runs.
        if (dirty and 0x93 == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        when (mode) {
            0 -> {
                // items[index] must be a HomeTabSection; any other element throws
                // ClassCastException here.
                val section = items[index] as HomeTabSection
                // Each branch below opens its own replaceable group with a distinct key. This
                // keeps the remembered callbacks of one section type from sharing slots with
                // another type when the section in a row changes.
                composer.startReplaceableGroup(-1112870987)
                val empty = Composer.Empty
                // Dispatch uses the ordinal of section.type, so it depends on the declaration
                // order of that enum, and reordering its constants sends sections to a different
                // composable. Ordinals 0 to 5 map to action, list, card, grid, banner and widget;
                // any other ordinal emits an empty group.
                when (section.type.ordinal) {
                    5 -> {
                        composer.startReplaceableGroup(-1112909955)
                        // The flag argument shifts HomeTabSection.$stable by 3 times the argument
                        // index of section: index 1 here gives shift 3, and in the banner call
                        // below section is fifth, giving shift 12. The last argument, 17, has bits
                        // 0 and 4 set, matching the positions of the two null arguments.
                        HomeWidgetSection(
                            null, section, color, itemContent, null, composer,
                            HomeTabSection.`$stable` shl 3, 17
                        )
                        composer.endReplaceableGroup()
                    }

                    4 -> {
                        composer.startReplaceableGroup(-1112592980)
                        // Each banner callback lives in its own group. It reuses the remembered
                        // value unless sectionContent changed or the slot still holds
                        // Composer.Empty, as on first composition.
                        composer.startReplaceableGroup(-1975550405)
                        val changedMain = composer.changed(sectionContent)
                        val cachedMain = composer.rememberedValue()
                        val onMainAction = (if (changedMain || cachedMain == empty) {
                            newSectionCallback(8, sectionContent, composer)
                        } else {
                            cachedMain
                        }) as () -> Unit
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(-1975547269)
                        val changedSecondary = composer.changed(sectionContent)
                        val cachedSecondary = composer.rememberedValue()
                        val onSecondaryAction = (if (changedSecondary || cachedSecondary == empty) {
                            newSectionCallback(10, sectionContent, composer)
                        } else {
                            cachedSecondary
                        }) as () -> Unit
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(-1975543766)
                        val changedItem = composer.changed(sectionContent)
                        var cachedItem = composer.rememberedValue()
                        // The new SectionActionCallback is written back with
                        // updateRememberedValue. Later recompositions with the same sectionContent
                        // then reuse the same instance, so HomeBannerSection receives an argument
                        // that has not changed.
                        if (changedItem || cachedItem == empty) {
                            cachedItem = SectionActionCallback(23, sectionContent)
                            composer.updateRememberedValue(cachedItem)
                        }
                        val onItemAction = cachedItem as (Any?) -> Unit
                        composer.endReplaceableGroup()
                        // The banner takes null as its fourth argument, matching bit 3 of the mask
                        // 8.
                        HomeBannerSection(
                            onMainAction, onSecondaryAction, onItemAction, null, section, color, accentColor,
                            composer, HomeTabSection.`$stable` shl 12, 8
                        )
                        composer.endReplaceableGroup()
                    }

                    1 -> {
                        // The four list callbacks are remembered in groups opened in a fixed
                        // order. That order must stay the same between compositions so that each
                        // rememberedValue call reads back the slot it wrote.
                        composer.startReplaceableGroup(-1111911383)
                        composer.startReplaceableGroup(-1975523467)
                        val changedItem = composer.changed(sectionContent)
                        var cachedItem = composer.rememberedValue()
                        if (changedItem || cachedItem == empty) {
                            cachedItem = SectionActionCallback(24, sectionContent)
                            composer.updateRememberedValue(cachedItem)
                        }
                        val onItemAction = cachedItem as (Any?) -> Unit
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(-1975508107)
                        val changedOtherItem = composer.changed(sectionContent)
                        var cachedOtherItem = composer.rememberedValue()
                        if (changedOtherItem || cachedOtherItem == empty) {
                            cachedOtherItem = SectionActionCallback(25, sectionContent)
                            composer.updateRememberedValue(cachedOtherItem)
                        }
                        val onOtherItemAction = cachedOtherItem as (Any?) -> Unit
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(-1975518351)
                        val changedMain = composer.changed(sectionContent)
                        val cachedMain = composer.rememberedValue()
                        val onMainAction = (if (changedMain || cachedMain == empty) {
                            newSectionCallback(11, sectionContent, composer)
                        } else {
                            cachedMain
                        }) as () -> Unit
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(-1975513227)
                        val changedSecondary = composer.changed(sectionContent)
                        val cachedSecondary = composer.rememberedValue()
                        val onSecondaryAction = (if (changedSecondary || cachedSecondary == empty) {
                            newSectionCallback(12, sectionContent, composer)
                        } else {
                            cachedSecondary
                        }) as () -> Unit
                        composer.endReplaceableGroup()
                        // section is the first argument here, so $stable is passed unshifted; mask
                        // 128 matches the null at argument index 7.
                        HomeListSection(
                            section, color, accentColor, onItemAction, onOtherItemAction, onMainAction,
                            onSecondaryAction, null, composer, HomeTabSection.`$stable`, 128
                        )
                        composer.endReplaceableGroup()
                    }

                    2 -> {
                        // Card sections take only the two no-argument callbacks.
                        composer.startReplaceableGroup(-1110983150)
                        composer.startReplaceableGroup(-1975493200)
                        val changedMain = composer.changed(sectionContent)
                        val cachedMain = composer.rememberedValue()
                        val onMainAction = (if (changedMain || cachedMain == empty) {
                            newSectionCallback(13, sectionContent, composer)
                        } else {
                            cachedMain
                        }) as () -> Unit
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(-1975488239)
                        val changedSecondary = composer.changed(sectionContent)
                        val cachedSecondary = composer.rememberedValue()
                        val onSecondaryAction = (if (changedSecondary || cachedSecondary == empty) {
                            newSectionCallback(14, sectionContent, composer)
                        } else {
                            cachedSecondary
                        }) as () -> Unit
                        composer.endReplaceableGroup()
                        // Mask 32 matches the null at argument index 5.
                        HomeCardSection(
                            section, color, accentColor, onMainAction, onSecondaryAction, null, composer,
                            HomeTabSection.`$stable`, 32
                        )
                        composer.endReplaceableGroup()
                    }

                    0 -> {
                        composer.startReplaceableGroup(-1110390337)
                        // Action sections get sectionContent directly, with no remembered wrapper;
                        // mask 16 lines up with the false at argument index 4.
                        HomeActionSection(
                            section, color, accentColor, sectionContent, false, composer,
                            HomeTabSection.`$stable`, 16
                        )
                        composer.endReplaceableGroup()
                    }

                    3 -> {
                        // Grid sections take three item-level callbacks and one main callback,
                        // each remembered against sectionContent.
                        composer.startReplaceableGroup(-1110037929)
                        composer.startReplaceableGroup(-1975463357)
                        val changedItem = composer.changed(sectionContent)
                        var cachedItem = composer.rememberedValue()
                        if (changedItem || cachedItem == empty) {
                            cachedItem = SectionActionCallback(20, sectionContent)
                            composer.updateRememberedValue(cachedItem)
                        }
                        val onItemAction = cachedItem as (Any?) -> Unit
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(-1975453053)
                        val changedOtherItem = composer.changed(sectionContent)
                        var cachedOtherItem = composer.rememberedValue()
                        if (changedOtherItem || cachedOtherItem == empty) {
                            cachedOtherItem = SectionActionCallback(21, sectionContent)
                            composer.updateRememberedValue(cachedOtherItem)
                        }
                        val onOtherItemAction = cachedOtherItem as (Any?) -> Unit
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(-1975447549)
                        val changedThirdItem = composer.changed(sectionContent)
                        var cachedThirdItem = composer.rememberedValue()
                        if (changedThirdItem || cachedThirdItem == empty) {
                            cachedThirdItem = SectionActionCallback(22, sectionContent)
                            composer.updateRememberedValue(cachedThirdItem)
                        }
                        val onThirdItemAction = cachedThirdItem as (Any?) -> Unit
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(-1975458000)
                        val changedMain = composer.changed(sectionContent)
                        val cachedMain = composer.rememberedValue()
                        val onMainAction = (if (changedMain || cachedMain == empty) {
                            newSectionCallback(9, sectionContent, composer)
                        } else {
                            cachedMain
                        }) as () -> Unit
                        composer.endReplaceableGroup()
                        // Mask 128 matches the null at argument index 7.
                        HomeGridSection(
                            section, color, accentColor, onItemAction, onOtherItemAction, onThirdItemAction,
                            onMainAction, null, composer, HomeTabSection.`$stable`, 128
                        )
                        composer.endReplaceableGroup()
                    }

                    else -> {
                        // An unknown ordinal still opens and closes a group, so the composition
                        // keeps the same structure and draws nothing for that row.
                        composer.startReplaceableGroup(-1109144664)
                        composer.endReplaceableGroup()
                    }
                }
                composer.endReplaceableGroup()
            }

            else -> {
                // Mode 1: items[index] must be a SlotInTime.
                val time = items[index] as SlotInTime
                composer.startReplaceableGroup(-294716134)
                // Adds 16.dp of horizontal and 8.dp of vertical padding around each slot row.
                val modifier = Modifier.padding(16.dp, 8.dp)
                // The two slot callbacks are created anew on every composition rather than
                // remembered. The first wraps itemContent and the second wraps sectionContent,
                // each bound to this slot.
                SlotInTimeItem(
                    modifier,
                    time.timeSlot,
                    time.credits,
                    time.staffName,
                    time.staffPhoto,
                    time.room,
                    time.bookingState,
                    color,
                    accentColor,
                    SlotCallback(itemContent, time, 0),
                    SlotCallback(sectionContent, time, 1),
                    composer,
                    6,
                    0,
                    0
                )
                composer.endReplaceableGroup()
            }
        }
    }
}
