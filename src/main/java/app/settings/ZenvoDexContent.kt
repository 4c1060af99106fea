/*
 * Builds the scaffold content of the workout program screen. It takes the scaffold's inner
 * padding, fills the remaining space with a background-colored container, and hosts
 * ZenvoDexBodyContent inside it. Every captured callback and data value is forwarded unchanged to
 * that body. When showProgress is set, it then emits a full-size Box node by hand, with the same
 * background and a centered CircularProgress, and closes that node with endNode.
 */
package app.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.ui.ScreenComposables
import app.ui.content.ComposeNodeReconciler
import app.ui.layout.BoxPolicies
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDex

/** Scaffold content of the workout program screen, with an optional progress overlay. */
class ZenvoDexContent(
    private val `$paddingModifier`: Modifier,
    private val `$showProgress`: Boolean,
    private val `$zenvoDex`: ZenvoDex,
    private val `$onRetry`: () -> Unit,
    private val `$isEditable`: Boolean,
    private val `$isLoading`: Boolean,
    private val `$onItemClick`: (Any?) -> Unit,
    private val `$totalTimeOfAllExercises`: Long,
    private val `$regionalTimeZone`: TimeZoneData?,
    private val `$isoString`: String?,
    private val `$onExerciseClick`: (Any?) -> Unit,
    private val `$onMetrics`: (Any?) -> Unit,
    private val `$onFallbackInfoImage`: (Any?) -> Unit
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(innerPadding: PaddingValues, composer2: Composer, i: Int) {
        var i = i
        // When no change bits for innerPadding (mask 14) are set, they are computed here: 4 if the
        // composer reports that the padding changed, otherwise 2. For example, i = 0 with
        // unchanged padding becomes 2.
        if ((i and 14) == 0) {
            i = i or (if (composer2.changed(innerPadding)) 4 else 2)
        }
        // The body is skipped only when the flags masked by 91 equal 18 and the composer may skip.
        // For example, i = 18 skips, while i = 20 (padding changed) gives 16 and redraws.
        if ((i and 91) == 18 && composer2.skipping) {
            composer2.skipToGroupEnd()
        } else {
            // The caller's modifier is applied first, then the scaffold padding, and then the
            // result fills the remaining space.
            val contentModifier = `$paddingModifier`.padding(innerPadding).fillMaxSize()
            val backgroundColor = kotlin.jvm.internal.k_2.j(2131100388, composer2)
            com.bumptech.glide.c_2.U(
                contentModifier.background(backgroundColor, RectangleShape),
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                ZenvoDexBodyContent(
                    `$zenvoDex`,
                    `$onRetry`,
                    `$isEditable`,
                    `$isLoading`,
                    `$onItemClick`,
                    `$totalTimeOfAllExercises`,
                    `$regionalTimeZone`,
                    `$isoString`,
                    `$onExerciseClick`,
                    `$onMetrics`,
                    `$onFallbackInfoImage`,
                ),
                composer2,
                0,
                254,
            )
            if (`$showProgress`) {
                // Box filling the screen with the progress indicator centered on it
                val boxModifier = Modifier.fillMaxSize()
                    .background(kotlin.jvm.internal.k_2.j(2131100388, composer2), RectangleShape)
                // The box aligns children to the top-start by default; the progress indicator
                // overrides this with its own center alignment.
                val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
                val compositeKeyHash = composer2.compoundKeyHash
                val compositionLocalMap = composer2.currentCompositionLocalMap
                val materialized = composer2.materializeModifier(boxModifier)
                val factory = ComposeUiNode.Constructor
                // Same applier check as the content above, done before the node is opened.
                if (composer2.applier !is Applier<*>) {
                    com.bumptech.glide.d_2.U()
                }
                composer2.startReusableNode()
                // A new Box node is created on first composition, and the existing one is reused
                // on recomposition.
                if (composer2.inserting) {
                    composer2.createNode(factory)
                } else {
                    composer2.useNode()
                }
                com.bumptech.glide.d_2.k0(composer2, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                com.bumptech.glide.d_2.k0(composer2, compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is updated only when inserting or when the remembered value no
                // longer matches.
                if (composer2.inserting || composer2.rememberedValue() != compositeKeyHash) {
                    ComposeNodeReconciler.updateCompositeKeyHash(
                        compositeKeyHash,
                        composer2,
                        compositeKeyHash,
                        setCompositeKeyHash
                    )
                }
                com.bumptech.glide.d_2.k0(composer2, materialized, ComposeUiNode.SetModifier)
                // The indicator receives $totalTimeOfAllExercises as its second argument and is
                // centered within the box.
                ScreenComposables.CircularProgress(
                    BoxScopeInstance.align(Modifier, Alignment.Center),
                    `$totalTimeOfAllExercises`,
                    composer2,
                    0,
                    0,
                )
                // Closes the Box node opened for the progress overlay.
                composer2.endNode()
            }
        }
    }
}
