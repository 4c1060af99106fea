/*
 * Builds one dropdown row for a lazy list position. It maps the position to a level key, remembers
 * a click action chosen by kind, and emits a DropdownMenuItem whose label is drawn by
 * DropdownItemContent. The click action writes selectedIndex and expanded, which are shared with
 * the caller through LazyColumnContent and DropdownMenuContent, and passes the level's type to
 * onSelect. Each kind keeps its remembered action under its own pair of replace group keys.
 */
package app.workout.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import kotlin.jvm.internal.Lambda

/**
 * Item content of the option list: one DropdownMenuItem per level. [kind] selects the action run on click
 * (0 effort, 1 intensity, otherwise volumen).
 */
class LazyItemsContent(
    val list: List<Int>,
    val onSelect: (Any?) -> Unit,
    val selectedIndex: MutableIntState,
    val expanded: MutableState<Boolean>,
    val items: Map<Int, String>,
    val kind: Int) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: Composer, int2: Int) {
        var i = int2
        // When the caller left the scope bits unset, the composer is asked whether the scope
        // changed, setting 0b0100 if it did and 0b0010 if not; the index bits below are filled the
        // same way.
        if ((i and 0b0110) == 0) {
            i = i or (if (composer.changed(lazyItemScope)) 0b0100 else 0b0010)
        }
        if ((i and 0b110000) == 0) {
            i = i or (if (composer.changed(index)) 0b100000 else 0b010000)
        }
        // Skipping needs bit 7 from the caller plus both unchanged bits; e.g. int2 = 128 with
        // nothing changed gives i = 146, which matches, so the group ends early.
        if ((i and 0b10010011) == 0b10010010) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The position is mapped to a key, e.g. keys [3, 5, 7] and index 1 give level 5; index
        // must lie in 0 until list.size.
        val level = list[index]
        when (kind) {
            0 -> {
                composer.startReplaceGroup(-820169269)
                composer.startReplaceGroup(1359017634)
                // The click action is remembered until the level or the callback changes.
                val invalid = composer.changed(level) or composer.changed(onSelect)
                // On first composition the slot holds Composer.Empty, so an action is created and
                // stored; after that it is rebuilt only when level or onSelect changed.
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = WorkoutEffortSelectAction(level, onSelect, selectedIndex, expanded)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                // The label comes from items[level] with the same kind; the inner replace group is
                // already closed here, while the outer one closes after the item.
                val item: @Composable () -> Unit = {
                    DropdownMenuItem(
                        onClick = onClick as () -> Unit,
                        content = composableLambda(composer, 1309340861, true, DropdownItemContent(level, 0, items)) as @Composable RowScope.() -> Unit)
                }
                (item as (Composer, Int) -> Unit).invoke(composer, 0)
                composer.endReplaceGroup()
            }
            1 -> {
                composer.startReplaceGroup(-1050216407)
                composer.startReplaceGroup(-1419349884)
                val invalid = composer.changed(level) or composer.changed(onSelect)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = IntensitySelectAction(level, onSelect, selectedIndex, expanded)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                val item: @Composable () -> Unit = {
                    DropdownMenuItem(
                        onClick = onClick as () -> Unit,
                        content = composableLambda(composer, 683236559, true, DropdownItemContent(level, 1, items)) as @Composable RowScope.() -> Unit)
                }
                (item as (Composer, Int) -> Unit).invoke(composer, 0)
                composer.endReplaceGroup()
            }
            else -> {
                composer.startReplaceGroup(-398561066)
                composer.startReplaceGroup(1788259895)
                val invalid = composer.changed(level) or composer.changed(onSelect)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = VolumenSelectAction(level, onSelect, selectedIndex, expanded)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                val item: @Composable () -> Unit = {
                    DropdownMenuItem(
                        onClick = onClick as () -> Unit,
                        content = composableLambda(composer, -1037726011, true, DropdownItemContent(level, 2, items)) as @Composable RowScope.() -> Unit)
                }
                (item as (Composer, Int) -> Unit).invoke(composer, 0)
                composer.endReplaceGroup()
            }
        }
    }
}
