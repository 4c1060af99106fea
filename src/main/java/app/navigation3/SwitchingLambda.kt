package app.navigation3

import alignment.Alignments
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigator
import app.ui.screens3.ScreenLambda
import callbacks.ActivityLambda
import presentation.rewards.CentersViewModel
import com.zalnerix.common.entities.uimodel.workout.WorkoutType
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDexWeeks
import com.zalnerix.training.calendar.fragment.BookedActivityDetailsFragment
import com.zalnerix.workout.activities.SeeWorkoutActivity
import composables.ComposableLambdaFactory
import ui.ImageSource
import trainingsession.adapters.FilterItemsListener
import compose.graphics.ColorConstants
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import layout.Arrangements
import app.ui.content.RowLayout
import material.ProgressIndicator2
import material.TextRow
import nodes.CompositeKeyHashUpdater
import resources.ColorTextHelper
import app.compose.common.CenterScreens
import app.workout.exercise.SeeWorkoutActionsContent
import app.workout.exercise.SeeWorkoutNavigationCallbacks
import app.workout.exercise.SeeWorkoutScannerCallbacks
import app.ui.ScreenComposables
import workoutdetail.ActionUriTask
import app.workout2.WorkoutDetailViewModel

// Shared two-argument callback; what it does is chosen by [kind].
class SwitchingLambda(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Only kinds 3 and 5 route here. Kind 3 picks [first] when selected and [second] otherwise,
     * passing just the index. Every other kind hands [second] as a WorkoutType plus the flag to
     * [first], so the index is dropped.
     */
    @Suppress("UNCHECKED_CAST")
    fun dispatchSelection(index: Int, selected: Boolean) {
        when (kind) {
            3 -> if (selected) {
                (first as (Int) -> Any?).invoke(index)
            } else {
                (second as (Int) -> Any?).invoke(index)
            }
            else -> (first as (WorkoutType, Boolean) -> Any?).invoke(second as WorkoutType, selected)
        }
    }

    /**
     * Kinds 0 and 2 have their own branches. Every other kind, which in practice means 4 from
     * invoke, draws the week summary row.
     */
    fun compose(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Bits 0xb of changed equal to 2 mean no parameter changed. The group is skipped
                // only while the composer is also skipping, so a forced recomposition still runs.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (first as ComposeView).setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                ScreenComposables.ThemedContainer(
                    ComposableLambdaFactory.composableLambda(-1825205830, ScreenLambda(12, second as BookedActivityDetailsFragment), composer),
                    composer,
                    6
                )
            }
            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // In this branch [first] must be the activity and [second] a Context. A wrong
                // kind/argument pairing fails here with a ClassCastException.
                val activity = first as SeeWorkoutActivity
                CenterScreens.WorkoutScreen(
                    activity.viewModel,
                    com.bumptech.glide.d_2.i0(arrayOf<Navigator<*>>(), composer),
                    activity.navArgs.value.workout,
                    activity.navArgs.value.workoutType,
                    activity.navArgs.value.origin,
                    SeeWorkoutScannerCallbacks(activity, 0),
                    SeeWorkoutNavigationCallbacks(activity, 0),
                    SeeWorkoutActionsContent(activity, 0),
                    ActivityLambda(18, activity),
                    SeeWorkoutNavigationCallbacks(activity, 1),
                    SeeWorkoutNavigationCallbacks(activity, 2),
                    SeeWorkoutNavigationCallbacks(activity, 3),
                    SeeWorkoutActionsContent(activity, 1),
                    SeeWorkoutScannerCallbacks(activity, 1),
                    FilterItemsListener(activity, 5, second as Context),
                    composer,
                    72,
                    0,
                    0
                )
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val arrangement = Arrangements.spaceBetween
                val verticalAlignment = Alignments.centerVertically
                val modifier = Modifier
                // The row fills the full width (fraction 1.0) and gets a background colour from a
                // resource on a rectangle shape.
                val rowModifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                    kotlin.jvm.internal.k_2.j(2131099816, composer),
                    ColorConstants.rectangleShape
                )
                val weeks = first as ZenvoDexWeeks
                // [second] must be a State holding a Number. Its value is read on every
                // composition and drives the icon's transform.
                val animatedValue = second as State<*>

                // Outer row node: week title and the exercise count row
                val rowPolicy = RowLayout.rowMeasurePolicy(arrangement, verticalAlignment, composer, 54)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materialize(rowModifier)
                val nodeFactory = ComposeUiNode.Constructor
                // Node emission requires the applier check. If it fails, the call reports an error
                // and a NullPointerException is thrown before any node is started.
                val hasApplier = composer.applier is Applier<*>
                if (!hasApplier) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                // Every startReusableNode must be matched by an endNode. The inner row is nested,
                // so the two endNode calls at the end close inner then outer.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                com.bumptech.glide.d_2.k0(composer, rowPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                com.bumptech.glide.d_2.k0(composer, localMap, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written when the node is first inserted or when it differs from
                // the remembered value, which avoids redundant sets on recomposition.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    CompositeKeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                com.bumptech.glide.d_2.k0(composer, materializedModifier, setModifier)
                // The title is formatted with the week value as its single argument.
                val title = com.bumptech.glide.d_2.p0(2131953767, arrayOf<Any?>(weeks.week), composer)
                val titleStyle = ScreenComposables.bodyStyle2(composer)
                val spacing = 16f
                ProgressIndicator2.text(
                    title, androidx.compose.foundation.layout.a_2.v(modifier, spacing, spacing, 0.0f, spacing, 4), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532
                )

                // Inner row node: exercise count and arrow icon
                val innerPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48)
                val innerKeyHash = composer.compoundKeyHash
                val innerLocalMap = composer.currentCompositionLocalMap
                val innerModifier = composer.materialize(modifier)
                // hasApplier was computed once for the outer node. The same composer applies to
                // the inner node, so the result is reused.
                if (!hasApplier) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                com.bumptech.glide.d_2.k0(composer, innerPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.k0(composer, innerLocalMap, setLocals)
                if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                    CompositeKeyHashUpdater.update(innerKeyHash, composer, innerKeyHash, setKeyHash)
                }
                com.bumptech.glide.d_2.k0(composer, innerModifier, setModifier)
                // The count sums items across all days. For example, days with 3, 0 and 2 items
                // give 5, and no days gives 0.
                var exerciseCount = 0
                for (day in weeks.days) {
                    exerciseCount += day.itemsInDay.size
                }
                ProgressIndicator2.text(
                    com.bumptech.glide.d_2.p0(2131952795, arrayOf<Any?>(exerciseCount), composer), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, ScreenComposables.captionStyle2(composer), composer, 0, 0, 65534
                )
                TextRow.icon(
                    ColorTextHelper.painterResource(2131231055, composer, 0), null,
                    androidx.compose.ui.draw.a_2.h(
                        androidx.compose.foundation.layout.a_2.r(modifier, spacing),
                        (animatedValue.value as Number).toFloat()
                    ),
                    0L, composer, 56, 8
                )
                // The first endNode closes the inner row and the second closes the outer row.
                // Removing either unbalances the node tree.
                composer.endNode()
                composer.endNode()
            }
        }
    }

    /**
     * Dispatch depends on kind. Each kind assumes specific runtime types for [first], [second] and
     * both arguments, and any mismatch throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> compose(p1 as Composer, (p2 as Number).toInt())
            1 -> {
                val token = p1 as String
                val centerId = p2 as String
                (first as (String, String, Any?) -> Any?).invoke(token, centerId, (second as CentersViewModel).config.session.current())
            }
            2 -> compose(p1 as Composer, (p2 as Number).toInt())
            3 -> {
                // The Boolean comes first and the index second, which is the reverse of
                // dispatchSelection's parameter order.
                val selected = p1 as Boolean
                dispatchSelection((p2 as Number).toInt(), selected)
            }
            4 -> compose(p1 as Composer, (p2 as Number).toInt())
            5 -> {
                val selected = p1 as Boolean
                dispatchSelection((p2 as Number).toInt(), selected)
            }
            else -> {
                val action = p1 as ImageSource
                val uri = p2 as Uri
                val viewModel = first as WorkoutDetailViewModel
                val context = second as Context
                // The task runs in the view model's scope, so it is cancelled when the view model
                // is cleared.
                viewModel.viewModelScope.launch(block = ActionUriTask(context, action, uri, viewModel, null))
            }
        }
    }
}
