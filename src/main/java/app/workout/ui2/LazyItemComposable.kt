/*
 * Renders one lazy-list item as a column of spacers, an optional tab row, a search area and a
 * switch with its label. The column and its rows are emitted as layout nodes directly through the
 * Composer. Each node follows one sequence: start a reusable node, create or reuse it, set measure
 * policy, composition locals, key hash and modifier, emit children, then end the node. The
 * constructor captures every value and callback, and invoke reads them on each composition.
 * selectedTab picks between two search layouts, while showOptions only decides whether the tab row
 * appears.
 */
package app.workout.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.icons.ColoredIconContent
import app.options.OptionsRow
import app.search.SearchInput
import app.theme.appTextStyle
import kotlin.jvm.internal.Lambda

/**
 * Item content for a lazy list. color is passed to the tab row, the icon content and the switch
 * colors, and the callbacks go straight to the child composables without wrapping.
 */
class LazyItemComposable(
    val showOptions: Boolean,
    val selectedTab: Int,
    val color: Color,
    val onTabSelected: (Int) -> Unit,
    val query: String,
    val onQueryChange: (String) -> Unit,
    val onIconClick: () -> Unit,
    val checked: Boolean,
    val onCheckedChange: (Boolean) -> Unit,
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Skips only when the masked bits equal exactly 16. With changed = 16 the result is 16 and
        // the item may skip, while 17 or 80 give 17 and 80 and always recompose. Skipping also
        // requires composer.skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = composer.materializeModifier(modifier)
            val nodeFactory = ComposeUiNode.Constructor
            // Checked once and reused for all three nodes; invalidApplier throws when the
            // composer's applier is not the expected kind.
            val hasUiApplier = composer.applier is Applier<*>
            if (!hasUiApplier) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new node is built from ComposeUiNode.Constructor; on
            // recomposition the existing node at this position is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an unchanged value is not re-applied on every recomposition.
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                composer.updateRememberedValue(columnHash)
                composer.apply(columnHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.SetModifier)
            val smallSpace = 8.dp
            Spacer(modifier.height(smallSpace), composer, 0)
            // The replace group keeps the slot table aligned whether or not the options row is
            // emitted, so toggling showOptions replaces just this group.
            composer.startReplaceGroup(575546753)
            if (showOptions) {
                val optionsModifier = modifier.padding(horizontal = 16.dp)
                val firstOption = stringResource(2131953638, composer, 0)
                val secondOption = stringResource(2131953150, composer, 0)
                // Both labels map to true. If the two resources resolve to the same text, the map
                // holds a single entry because the later pair overwrites the earlier key.
                OptionsRow(
                    optionsModifier,
                    mapOf(firstOption to true, secondOption to true),
                    selectedTab,
                    color,
                    onTabSelected,
                    composer,
                    6,
                    0
                )
            }
            composer.endReplaceGroup()
            val largeSpace = 16.dp
            Spacer(modifier.height(largeSpace), composer, 0)
            // Any tab other than 1 shows the search field beside an icon button; tab 1 shows the
            // search field alone at full width. The branches use different group keys so their
            // slots never mix.
            if (selectedTab != 1) {
                composer.startReplaceGroup(662883712)
                val searchRowModifier = modifier.padding(horizontal = largeSpace)
                val searchRowPolicy =
                    rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54)
                val searchRowHash = composer.compoundKeyHash
                val searchRowLocals = composer.currentCompositionLocalMap
                val searchRowMaterialized = composer.materializeModifier(searchRowModifier)
                if (!hasUiApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(searchRowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(searchRowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != searchRowHash) {
                    composer.updateRememberedValue(searchRowHash)
                    composer.apply(searchRowHash, ComposeUiNode.SetCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(searchRowMaterialized, ComposeUiNode.SetModifier)
                val label = stringResource(2131952852, composer, 0)
                val placeholder = stringResource(2131953049, composer, 0)
                // Weights 4 and 1 split the row's inner width between the search field and the
                // icon button at 4/5 and 1/5, e.g. 240 and 60 of 300 dp.
                SearchInput(
                    with(RowScopeInstance) { modifier.weight(4f) },
                    label,
                    query,
                    placeholder,
                    onQueryChange,
                    false,
                    null,
                    composer,
                    0,
                    96
                )
                val iconModifier = with(RowScopeInstance) { modifier.weight(1f) }
                    .padding(start = smallSpace, bottom = 18.dp)
                // CornerSize with an Int is a percentage, so each corner rounds by 5 percent of
                // the button's shorter side.
                val cornerSize = CornerSize(5)
                val clippedIconModifier =
                    iconModifier.clip(RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize))
                // The icon content lambda is remembered under a fixed key, so the same instance is
                // reused across recompositions.
                val iconContent = rememberComposableLambda(2121585913, true, ColoredIconContent(color, 14), composer)
                IconButton(onIconClick, clippedIconModifier, false, null, iconContent, composer, 24576, 12)
                // Closes the search row node. The endReplaceGroup after it closes the branch
                // group, and the two must stay in this order.
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(664416507)
                val label = stringResource(2131952852, composer, 0)
                val placeholder = stringResource(2131953049, composer, 0)
                SearchInput(
                    modifier.fillMaxWidth(1f).padding(horizontal = largeSpace),
                    label,
                    query,
                    placeholder,
                    onQueryChange,
                    false,
                    null,
                    composer,
                    6,
                    96
                )
                composer.endReplaceGroup()
            }
            // The switch row is emitted in every case, after whichever search layout was chosen.
            val switchRowModifier = modifier.padding(horizontal = largeSpace)
            val switchRowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
            val switchRowHash = composer.compoundKeyHash
            val switchRowLocals = composer.currentCompositionLocalMap
            val switchRowMaterialized = composer.materializeModifier(switchRowModifier)
            if (!hasUiApplier) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(switchRowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(switchRowLocals, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != switchRowHash) {
                composer.updateRememberedValue(switchRowHash)
                composer.apply(switchRowHash, ComposeUiNode.SetCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(switchRowMaterialized, ComposeUiNode.SetModifier)
            val switchColors = SwitchDefaults.colors(color, color, 0f, composer, 1020)
            Switch(checked, onCheckedChange, null, false, null, switchColors, composer, 0, 28)
            // An 8 dp gap separates the switch from its label.
            Spacer(modifier.width(smallSpace), composer, 0)
            val switchLabel = stringResource(2131953527, composer, 0)
            val labelStyle = appTextStyle(composer)
            Text(
                switchLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                labelStyle, composer, 0, 0, 65534
            )
            // Closes the switch row. The spacer after it belongs to the column, and the final
            // endNode closes the column opened at the top, so each startReusableNode has a
            // matching endNode.
            composer.endNode()
            Spacer(modifier.height(largeSpace), composer, 0)
            composer.endNode()
        }
    }
}
