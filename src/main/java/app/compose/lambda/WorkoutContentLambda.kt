/*
 * A two-argument function object that dispatches on lambdaId. Ids 0 to 4 emit Compose content from
 * a Composer and its changed bits; any other id parses a zip extended-timestamp extra field. The
 * four captured slots hold different types per id: a transition, date picker state, row scope,
 * back stack entry or app theme when rendering, and a BufferedSource plus three holders when
 * parsing. The rendering ids share one pattern: skip on unchanged input, remember callbacks keyed
 * by Composer.changed, and emit layout nodes through paired start and end calls whose order must
 * be kept.
 */
@file:Suppress("UNCHECKED_CAST")

package app.compose.lambda

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import calendar.CalendarSource
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import composables.ComposableLambdas
import layout.BoxPolicies
import layout.EntryContentLambda
import layout.WeightScope
import material.DateFormatter
import material.DatePickerLayouts
import material.DatePickerPalette
import material.DatePickerStateData
import material.DatePickerStateHolder
import material.DatePickerStateLambda
import material.DateSelectionState
import material.ListItemSpacing
import navhost.EntryDestination
import navhost.EntryNavigator
import navowners.OwnersProviders
import nodes.EntryDisposeLambda
import okio.BufferedSource
import outlined.ComposerSteps
import runtime.Effects
import theme.AppTheme
import transition.TransitionAnimations
import workout.SelectedExerciseAction
import java.io.IOException

class WorkoutContentLambda(
    val capturedA: Any?,
    val capturedB: Any?,
    val capturedC: Any?,
    val capturedD: Any?,
    val lambdaId: Int,
) : kotlin.jvm.internal.Lambda(2), Function2<Any?, Any?, Any?> {

    // Ids 0..4 are composable bodies; any other id reads a zip extended-timestamp extra field.
    override fun invoke(p1: Any?, p2: Any?): Any {
        // For parsing ids, p1 is the extra field's header id and p2 is its data length. Only a
        // header id equal to 0x5455 is read; any other header returns Unit without consuming
        // input.
        return if (lambdaId in 0..4) {
            render(p1 as Composer, (p2 as Number).toInt())
        } else {
            invokeBranch(
                p1 = p1,
                p2 = p2,
                extraLengthBranch = (p1 as Number).toInt() == 0x5455,
            )
        }
    }

    /**
     * changed carries the caller's change bits and is used only for the skip test. equalsTo2 is
     * the zero changed value passed to nested composable calls.
     */
    private fun render(composer: Composer, changed: Int) {
        val alignment = Alignment.TopStart
        var rememberedValue = changed
        val equalsTo2 = 0
        val f = 1f
        val modifier = Modifier

        when (lambdaId) {
            0 -> {
                // When the changed bits masked with 3 equal 2 and the composer is skipping, the
                // whole group is skipped and nothing below runs. Ids 1 and 2 repeat this test.
                if ((rememberedValue and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val transition = capturedA as Transition<Any?>
                // The animation spec comes from an AnimationSpecLambda with id 2 over capturedB,
                // evaluated for the transition's current segment.
                val specLambda = AnimationSpecLambda(2, capturedB as FiniteAnimationSpec<Float>)
                val converter = Float.VectorConverter
                val currentState = transition.currentState
                composer.startReplaceGroup(-438678252)
                // Each end is 1f when the matching transition state equals capturedC and 0f
                // otherwise. For example, with the current state equal to capturedC and the target
                // state different, the alpha animates from 1f to 0f. Each computation sits in its
                // own balanced replace group.
                val initialValue = if (currentState == capturedC) 1.0f else 0.0f
                composer.endReplaceGroup()
                val targetState = transition.targetState
                composer.startReplaceGroup(-438678252)
                val targetValue = if (targetState != capturedC) 0.0f else f
                composer.endReplaceGroup()
                val alphaState = TransitionAnimations.create(
                    transition,
                    initialValue,
                    targetValue,
                    specLambda.invoke(transition.segment, composer, equalsTo2) as FiniteAnimationSpec<Float>,
                    converter,
                    composer,
                    0,
                )
                val alphaChanged = composer.changed(alphaState)
                var layerBlock = composer.rememberedValue()
                // The graphics-layer block is rebuilt only on first composition or when the alpha
                // state object changes, so the modifier keeps the same block across
                // recompositions.
                if (alphaChanged || layerBlock === Composer.Empty) {
                    layerBlock = AlphaLayerLambda(alphaState, 0)
                    composer.updateRememberedValue(layerBlock)
                }
                val layerModifier = modifier.graphicsLayer(layerBlock as (GraphicsLayerScope) -> Unit)
                val content = capturedD as Function3<Any?, Composer, Int, Unit>
                // These two group starts, and the one opened before the content, are closed
                // together by ComposerSteps.endGroups, so adding or removing a start call needs a
                // matching change there.
                composer.startReplaceableGroup(733328855)
                val measurePolicy = BoxPolicies.rememberMeasurePolicy(alignment, false, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = androidx.compose.ui.layout.a_2.j(layerModifier)
                if (composer.applier !is Applier<*>) {
                    com.bumptech.glide.d_2.U()
                }
                composer.startReusableNode()
                // A new node is created only while inserting. On recomposition the existing node
                // is reused, and the setters below write only changed properties.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                com.bumptech.glide.d_2.k0(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                com.bumptech.glide.d_2.k0(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is written when inserting, or when the remembered hash
                // differs from the current one.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposerSteps.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                materializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, equalsTo2)
                composer.startReplaceableGroup(2058660585)
                // The content is invoked inside the node with capturedC as its first argument, so
                // its children are placed by the TopStart measure policy.
                content.invoke(capturedC, composer, equalsTo2)
                ComposerSteps.endGroups(composer, false, true, false, false)
                return
            }
            1 -> {
                if ((rememberedValue and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The same object is cast to DatePickerStateHolder, DateSelectionState and
                // DatePickerStateData, so capturedA must implement all three.
                val pickerState = capturedA as DatePickerStateHolder
                val selection = pickerState as DateSelectionState
                val selectedDateMillis = selection.selectedDateMillis
                val stateData = pickerState as DatePickerStateData
                val displayedMonthMillis = stateData.displayedMonth.value.startUtcTimeMillis
                val displayMode = selection.displayMode
                // Each callback has its own remembered slot, and slots are read in call order, so
                // the date callback must stay before the month callback. Both are rebuilt when
                // pickerState changes, as DatePickerStateLambda ids 1 and 2.
                val selectionChanged = composer.changed(pickerState)
                var onDateSelectionChange = composer.rememberedValue()
                if (selectionChanged || onDateSelectionChange === Composer.Empty) {
                    onDateSelectionChange = DatePickerStateLambda(pickerState, 1)
                    composer.updateRememberedValue(onDateSelectionChange)
                }
                val onDateSelected = onDateSelectionChange as Function1<Any?, Any?>
                val monthChanged = composer.changed(pickerState)
                var onDisplayedMonthChange = composer.rememberedValue()
                if (monthChanged || onDisplayedMonthChange === Composer.Empty) {
                    onDisplayedMonthChange = DatePickerStateLambda(pickerState, 2)
                    composer.updateRememberedValue(onDisplayedMonthChange)
                }
                val onMonthChanged = onDisplayedMonthChange as Function1<Any?, Any?>
                val calendarModel = capturedB as CalendarSource
                val dateFormatter = capturedC as DateFormatter
                val colors = capturedD as DatePickerPalette
                // capturedB, capturedC and capturedD must be the calendar source, the date
                // formatter and the palette, in that order. Year range and selectable dates come
                // from the picker state itself.
                DatePickerLayouts.dateEntryContent(
                    selectedDateMillis,
                    displayedMonthMillis,
                    displayMode,
                    onDateSelected,
                    onMonthChanged,
                    calendarModel,
                    stateData.yearRange,
                    dateFormatter,
                    stateData.selectableDates,
                    colors,
                    composer,
                    0,
                )
                return
            }
            2 -> {
                if ((rememberedValue and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val rowScope = capturedA as WeightScope
                // The cell takes weight 1f in its row. It gets slotPadding on the start only when
                // capturedB is non-null, and on the end only when capturedC is non-null; with both
                // null it has no horizontal padding.
                val modifier2 = rowScope.weight(modifier, f).padding(
                    start = if (capturedB != null) ListItemSpacing.slotPadding else 0.dp,
                    end = if (capturedC != null) ListItemSpacing.slotPadding else 0.dp,
                )
                val normalBoxPadding = capturedD as Function2<Composer, Int, Unit>
                // Unlike id 0, the measure policy comes from a cache that reads no composer state,
                // and the materialized modifier is set on the node after the key hash.
                val measurePolicy = BoxPolicies.cachedMeasurePolicy(alignment, false)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(modifier2)
                val factory = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    com.bumptech.glide.d_2.U()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                com.bumptech.glide.d_2.k0(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                com.bumptech.glide.d_2.k0(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposerSteps.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                com.bumptech.glide.d_2.k0(composer, materialized, ComposeUiNode.SetModifier)
                // The capturedD content is emitted inside the node. This id opens only the
                // reusable node, so a single endNode closes it.
                normalBoxPadding.invoke(composer, equalsTo2)
                composer.endNode()
                return
            }
            3 -> {
                // Ids 3 and above test changed with the mask 0xB rather than 3 before skipping.
                if ((rememberedValue and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val entry = capturedA as NavBackStackEntry
                // The back stack entry is both the key and a capture of EntryDisposeLambda, which
                // also receives the navigator from capturedC.
                Effects.disposable(entry, EntryDisposeLambda(capturedC as EntryNavigator, 16, entry), composer)
                // The entry's content is an EntryContentLambda over capturedD, wrapped in a
                // remembered composable lambda and provided together with the entry and the
                // SaveableStateHolder from capturedB.
                OwnersProviders.provide(
                    entry,
                    capturedB as SaveableStateHolder,
                    ComposableLambdas.remember(
                        composer,
                        -497631156,
                        EntryContentLambda(capturedD as EntryDestination, 12, entry),
                    ),
                    composer,
                    456,
                )
                return
            }
            else -> {
                if ((rememberedValue and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val mapper = com.bumptech.glide.d_2.o0(2131951699, composer)
                val remember3 = com.bumptech.glide.d_2.o0(2131951709, composer)
                // capturedD holds the exercise chosen so far. f3 is true only while it is
                // non-null, and it is passed on in the call below.
                val exerciseFinishedCallback = capturedD as MutableState<WorkoutExerciseItem?>
                val f3 = exerciseFinishedCallback.value != null
                val modifierRes = androidx.compose.foundation.layout.d_2.c(modifier, f)
                val theme = capturedA as AppTheme
                val roundAlign = theme.colors.backgroundColor(composer)
                val canvas = theme.colors.contentColor(composer)
                val onDismiss = capturedB as Function0<Unit>
                // The confirm action is remembered inside its own replace group and rebuilt only
                // when onExerciseSelected changes. It captures the MutableState object itself, not
                // its current value.
                composer.startReplaceGroup(2038051148)
                val onExerciseSelected = capturedC as Function1<Any?, Any?>
                val callbackChanged = composer.changed(onExerciseSelected)
                var onConfirm = composer.rememberedValue()
                if (callbackChanged || onConfirm === Composer.Empty) {
                    onConfirm = SelectedExerciseAction(exerciseFinishedCallback, onExerciseSelected)
                    composer.updateRememberedValue(onConfirm)
                }
                val confirmAction = onConfirm as Function0<Unit>
                composer.endReplaceGroup()
                // onDismiss from capturedB and the remembered confirm action are passed along with
                // the two values read above and the theme's background and content colours.
                com.bumptech.glide.c_2.J(
                    modifierRes,
                    mapper,
                    false,
                    null,
                    onDismiss,
                    remember3,
                    null,
                    f3,
                    roundAlign,
                    canvas,
                    confirmAction,
                    false,
                    composer,
                    6,
                    0,
                    2124,
                )
                return
            }
        }
    }

    private fun invokeBranch(
        p1: Any?,
        p2: Any?,
        extraLengthBranch: Boolean,
    ): Any {
        return if (extraLengthBranch) {
            // p2 is the declared data length. A length below 1 cannot hold the flags byte, so it
            // is rejected before any read.
            var extraChunkLength = (p2 as Number).toLong()
            if (extraChunkLength < 1) {
                throw IOException("bad zip: extended timestamp extra too short")
            }

            // Each of the flag byte's low three bits announces one 4-byte little-endian field.
            // Higher bits are ignored.
            val flags = capturedA_source(capturedA).readByte()
            val mask = 0x01 and flags.toInt() == 0x01
            val ac = 0x02 and flags.toInt() == 0x02
            val ab = 0x04 and flags.toInt() == 0x04

            // long is the number of bytes needed: 1 for the flags plus 4 for each set bit. For
            // flags 0x05 (bits 0 and 2) it is 1 + 4 + 4 = 9, so a declared length of 5 throws.
            var long = 1L
            if (mask) {
                long = 5L
            }
            if (ac) long += 4L
            if (ab) long += 4L

            if (extraChunkLength < long) {
                throw IOException("bad zip: extended timestamp extra too short")
            }
            // Fields are read in bit order 0, 1, 2 into capturedB, capturedC and capturedD. A
            // clear bit leaves that holder's z unchanged. Each Int is multiplied by 1000L in Long
            // arithmetic, so a read of 2 gives 2000L, large values cannot overflow Int, and
            // negative reads stay negative.
            if (mask) {
                (capturedB as kotlin.jvm.internal.x_2).z = capturedA_source(capturedA).readIntLe() * 1000L
            }
            if (ac) {
                (capturedC as kotlin.jvm.internal.x_2).z = capturedA_source(capturedA).readIntLe() * 1000L
            }
            if (ab) {
                (capturedD as kotlin.jvm.internal.x_2).z = capturedA_source(capturedA).readIntLe() * 1000L
            }
            Unit
        } else {
            Unit
        }
    }

    /**
     * Every read goes through this cast, so capturedA must be a BufferedSource for the parsing
     * ids. Each call reads from the same source, which keeps the reads sequential.
     */
    private fun capturedA_source(value: Any?): BufferedSource =
        value as BufferedSource
}
