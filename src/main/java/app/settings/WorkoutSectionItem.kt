/*
 * Emits the header item of a lazy workout list. It opens a Column node by hand through the
 * composer and places a selection header in it. Below the header it shows either a cover image
 * plus a Row holding the workout summary, or a padded title followed by a spacer. The header title
 * is picked from the active action's ordinal and is formatted with the number of selected items;
 * when no selection is active, the plain title is used. Each node is opened, configured with its
 * measure policy, composition locals, key hash and modifier, and then closed with endNode. The
 * inner Row must close before the outer Column. Replace groups around each branch keep the slot
 * table balanced when the chosen branch changes.
 */
package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.ui.ScreenComposables
import app.ui.content.ComposeNodeReconciler
import app.ui.image.ChatMessageBubble
import app.ui.image.CropModeCompose
import app.ui.layout.ColumnPolicies
import app.ui.layout.RowPolicies
import app.ui.text.TextComposables
import app.ui.workout.WorkoutSummaries
import app.workout2.ActionsInWorkout
import app.workout4.BasicDataWorkout
import app.workoutflow.WorkoutData
import app.workoutflow.WorkoutSelectionHeader

/** Header item of the workout list: selection bar, then either the workout summary or a title. */
class WorkoutSectionItem(
    private val `$actionSelection`: ActionsInWorkout?,
    private val `$title`: String,
    private val `$onSelectAll`: () -> Unit,
    private val `$onUnselectAll`: () -> Unit,
    private val `$onDeleteClick`: () -> Unit,
    private val `$isExpandable`: Boolean,
    private val `$isExpanded`: Boolean,
    private val `$primaryColor`: Long,
    private val `$workoutData`: BasicDataWorkout?,
    private val `$placeholderTitle`: String?,
    private val `$description`: String?,
    private val `$isExpandEnabled`: Boolean,
    private val `$isExpanding`: Boolean,
    private val `$onExpand`: (Any?) -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(lazyli: LazyItemScope, composer2: Composer, i: Int) {
        // The body is skipped only when the flags masked by 81 equal 16 and the composer may skip.
        // For example, i = 16 skips, while i = 17 has bit 0 set and redraws.
        if ((i and 81) == 16 && composer2.skipping) {
            composer2.skipToGroupEnd()
        } else {
            val modifier: Modifier = Modifier
            // The column stacks its children from the top, aligned to the start edge.
            val columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(
                Arrangement.Top,
                Alignment.Start,
                composer2,
                0
            )
            val compositeKeyHash = composer2.compoundKeyHash
            val compositionLocalMap = composer2.currentCompositionLocalMap
            val modifier2: Modifier = composer2.materializeModifier(modifier)
            val factory = ComposeUiNode.Constructor
            // This result is reused when the inner Row node is opened, instead of being checked
            // again.
            val hasValidApplier = composer2.applier is Applier<*>
            if (!hasValidApplier) {
                com.bumptech.glide.d_2.U()
            }
            composer2.startReusableNode()
            // On first composition a new node is built from the factory. On recomposition the
            // existing node is reused.
            if (composer2.inserting) {
                composer2.createNode(factory)
            } else {
                composer2.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            com.bumptech.glide.d_2.k0(composer2, columnMeasurePolicy, setMeasurePolicy)
            val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
            com.bumptech.glide.d_2.k0(composer2, compositionLocalMap, setCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when inserting or when the remembered value differs
            // from the current compound key hash.
            if (composer2.inserting || composer2.rememberedValue() != compositeKeyHash) {
                ComposeNodeReconciler.updateCompositeKeyHash(
                    compositeKeyHash,
                    composer2,
                    compositeKeyHash,
                    setCompositeKeyHash
                )
            }
            val setModifier = ComposeUiNode.SetModifier
            com.bumptech.glide.d_2.k0(composer2, modifier2, setModifier)
            composer2.startReplaceGroup(1381423377)
            val actionSelection: ActionsInWorkout? = `$actionSelection`
            // Title counting the selected items for the active action
            val title: String? = if (actionSelection == null) {
                null
            } else {
                val itemsSelection: List<*> = actionSelection.items
                // The choice depends on the declaration order of the action enum, so reordering
                // that enum changes which string resource is shown. Ordinals 0, 3, 5 and 9 each
                // format their own resource with the count; for example, 4 selected items with
                // ordinal 3 format resource 2131952807 with 4.
                when (actionSelection.action.ordinal) {
                    0 -> {
                        composer2.startReplaceGroup(-1973980825)
                        val c0: String = com.bumptech.glide.d_2.p0(
                            2131952805,
                            arrayOf<Any>(itemsSelection.size),
                            composer2
                        )
                        composer2.endReplaceGroup()
                        c0
                    }
                    3 -> {
                        composer2.startReplaceGroup(-1973960514)
                        val c02: String = com.bumptech.glide.d_2.p0(
                            2131952807,
                            arrayOf<Any>(itemsSelection.size),
                            composer2
                        )
                        composer2.endReplaceGroup()
                        c02
                    }
                    5 -> {
                        composer2.startReplaceGroup(-1973970532)
                        val c03: String = com.bumptech.glide.d_2.p0(
                            2131952804,
                            arrayOf<Any>(itemsSelection.size),
                            composer2
                        )
                        composer2.endReplaceGroup()
                        c03
                    }
                    9 -> {
                        composer2.startReplaceGroup(-1973990916)
                        val c04: String = com.bumptech.glide.d_2.p0(
                            2131952806,
                            arrayOf<Any>(itemsSelection.size),
                            composer2
                        )
                        composer2.endReplaceGroup()
                        c04
                    }
                    else -> {
                        // Other ordinals still open and close an empty group, so every branch
                        // emits exactly one group, and they fall back to the plain title.
                        composer2.startReplaceGroup(-1973952052)
                        composer2.endReplaceGroup()
                        `$title`
                    }
                }
            }
            composer2.endReplaceGroup()
            // title is null only when no selection is active, and in that case the plain title is
            // shown.
            val lambda = title ?: `$title`
            // The Long returned for that resource id is converted to an unsigned value and wrapped
            // as a Color for the header.
            val componentColors = Color(kotlin.jvm.internal.k_2.j(2131100388, composer2).toULong())
            com.bumptech.glide.c_2.L0(
                WorkoutSelectionHeader(
                    lambda,
                    `$onSelectAll`,
                    `$onUnselectAll`,
                    `$onDeleteClick`,
                    `$isExpandable`,
                    `$isExpanded`,
                    componentColors,
                ),
                0.0f,
                `$primaryColor`,
                null,
                composer2,
                0,
                10,
            )
            val basicDataWorkout: BasicDataWorkout? = `$workoutData`
            // When workout data is present, an image and a summary row are shown. Without it, only
            // a title text and a spacer are shown.
            if (basicDataWorkout != null) {
                composer2.startReplaceGroup(-123463490)
                val imagePath: String? = basicDataWorkout.imagePath
                // When imagePath is null or blank, $placeholderTitle is passed to the image as its
                // source instead.
                val realPath: String? = if (imagePath == null || imagePath.isBlank()) {
                    `$placeholderTitle`
                } else {
                    imagePath
                }
                // The image spans the full width at a fixed height of 204dp.
                val modifierHiddeIfNull: Modifier = modifier.fillMaxWidth(1.0f).height(204.dp)
                ChatMessageBubble.RemoteImage(
                    modifierHiddeIfNull,
                    realPath,
                    CropModeCompose.FREE_ASPECT,
                    ContentScale.Crop,
                    null,
                    "",
                    composer2,
                    200070,
                    16,
                )
                // The row lays its children out from the start edge, aligned to the top.
                val rowMeasurePolicy = RowPolicies.rowMeasurePolicy(
                    Arrangement.Start,
                    Alignment.Top,
                    composer2,
                    0
                )
                val rowKeyHash = composer2.compoundKeyHash
                val compositionLocalMap2 = composer2.currentCompositionLocalMap
                val modifier3: Modifier = composer2.materializeModifier(modifier)
                if (!hasValidApplier) {
                    com.bumptech.glide.d_2.U()
                }
                composer2.startReusableNode()
                if (composer2.inserting) {
                    composer2.createNode(factory)
                } else {
                    composer2.useNode()
                }
                com.bumptech.glide.d_2.k0(composer2, rowMeasurePolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.k0(composer2, compositionLocalMap2, setCompositionLocals)
                if (composer2.inserting || composer2.rememberedValue() != rowKeyHash) {
                    ComposeNodeReconciler.updateCompositeKeyHash(rowKeyHash, composer2, rowKeyHash, setCompositeKeyHash)
                }
                com.bumptech.glide.d_2.k0(composer2, modifier3, setModifier)
                val description = basicDataWorkout.description
                val name = basicDataWorkout.name
                // The third argument is true only when expanding is disabled and no selection is
                // active. For example, isExpandEnabled = false with no selection gives true, while
                // any active selection gives false.
                WorkoutSummaries.WorkoutSummary(
                    null,
                    WorkoutData(name, description),
                    !`$isExpandEnabled` && actionSelection == null,
                    `$isExpanding`,
                    `$onExpand`,
                    `$primaryColor`,
                    composer2,
                    0,
                    1,
                )
                // Closes the Row node; the outer Column node is closed after the branch.
                composer2.endNode()
                composer2.endReplaceGroup()
            } else {
                composer2.startReplaceGroup(-122178137)
                // When there is no description, the plain title is shown instead.
                val titleDescription: String = `$description` ?: `$title`
                val textStyle = ScreenComposables.titleTextStyle(composer2)
                // Padding of 16dp is applied at the start and end and 32dp at the top, with none
                // at the bottom. The 32dp spacer below supplies the bottom gap.
                val padding: Modifier = modifier.fillMaxWidth(1.0f)
                    .padding(start = 16.dp, top = 32.dp, end = 16.dp)
                TextComposables.Text(
                    titleDescription,
                    padding,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composer2,
                    0,
                    0,
                    65532,
                )
                androidx.compose.foundation.layout.a_2.f(
                    modifier.height(32.dp),
                    composer2
                )
                composer2.endReplaceGroup()
            }
            // Closes the Column node opened at the start, whichever branch ran.
            composer2.endNode()
        }
    }
}
