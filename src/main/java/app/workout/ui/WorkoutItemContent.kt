/*
 * Composable content for workout screens, selected by kind and reached through the untyped invoke.
 * invoke casts its arguments to a scope, a Composer and a changed int, sends kind 1 to the
 * exercise bank detail column and sends all other kinds to itemContent. itemContent draws the
 * toolbar item for kind 0 and the exercise row for everything else. first and second hold a back
 * callback and a MutableState for kind 0, a back callback and an ExerciseBankItem for kind 1, and
 * a WorkoutExerciseItem and a SettingsRepository otherwise. Both column branches emit a layout
 * node directly and must keep startReusableNode paired with end(true).
 */
package app.workout.ui

import androidx.compose.foundation.ScrollModifiers
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutModifiers
import androidx.compose.foundation.layout.SizeModifiers
import androidx.compose.foundation.lazy.LazyItemScope
import callbacks.ActionLambda
import com.bumptech.glide.ComposableElements
import com.bumptech.glide.ComposeHelpers
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankPhoto
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import composition.KeyHashUpdater
import ui.PlayerMedia
import ui.PlayerPreviewImage
import ui.PlayerVideo
import ui.ToolbarConfig
import design.DesignComponents
import design.MuscleGroup
import font.FontWeights
import formatting.ExerciseFormatting
import compose.graphics.ColorValue
import images.ImageComposables
import kotlin.jvm.internal.ColorResources
import layout.Arrangements
import layout.ColumnPolicies
import androidx.compose.foundation.layout.PaddingValues
import material.MaterialText
import muscles.MuscleGroupLabels
import node.NodeSetters
import options.CheckBoxColorActionOption
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import runtime.EmptySlot
import androidx.compose.runtime.MutableState
import settings.SettingsRepository
import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier

/**
 * Content selected by [kind]: 0 is a list item with a toolbar, 1 is the exercise bank detail column,
 * anything else is a workout exercise row.
 */
class WorkoutItemContent(
    val first: Any?,
    val kind: Int,
    val second: Any?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Handles the lazy-item kinds. invoke never sends kind 1 here, so the else branch covers every
     * kind other than 0 and 1.
     */
    fun itemContent(layout: LazyItemScope, inner: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skips only when changed masked with 0x51 equals 16 and the composer is skipping.
                // For example, 16 may skip, while 17 always composes.
                if ((changed and 0x51) == 16) {
                    val impl = inner as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val title = ComposeHelpers.stringResource(2131951722, inner)
                val iconColor = ColorResources.colorResource(2131100388, inner)
                val impl = inner as ComposerImpl
                // The replaceable group keeps the remembered slot at a fixed position. end(false)
                // closes it before the toolbar is drawn.
                impl.startReplaceableGroup(-1465701593)
                val onBack = first as () -> Unit
                // The click action is rebuilt only when onBack differs from the last composition
                // or when nothing is stored yet. Otherwise the stored ActionLambda is reused. Only
                // onBack is compared, and state is captured when the action is built.
                val backChanged = impl.changed(onBack)
                val state = second as MutableState<*>
                var action = impl.rememberedValue()
                if (backChanged || action === EmptySlot.value) {
                    action = ActionLambda(onBack, state, 7)
                    impl.updateRememberedValue(action)
                }
                val onClick = action as () -> Unit
                impl.end(false)
                val tint = ColorValue(iconColor)
                // The toolbar gets the resource title, the remembered onClick and the resource
                // color as tint. Its other config fields are fixed values.
                DesignComponents.toolbar(
                    ToolbarConfig(title, false, null, true, onClick, tint, null, null, 198),
                    0,
                    null,
                    impl,
                    56,
                    4
                )
            }
            else -> {
                // Same skip rule as kind 0: a masked value of 16 plus a skipping composer jumps to
                // the group end.
                if ((changed and 0x51) == 16) {
                    val impl = inner as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val base = EmptyModifier.INSTANCE
                val padding = 16f
                // 16 is used for the first three edge values and 0 for the fourth, with 8 passed
                // as the final argument.
                val paddedModifier = LayoutModifiers.paddingWithDefaults(base, padding, padding, padding, 0f, 8)
                val data = first as WorkoutExerciseItem
                val regionalSettings = second as SettingsRepository
                // Top arrangement and start alignment for the column. The policy is computed
                // before the node exists so it can be written into it below.
                val policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, inner, 0)
                val impl = inner as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap()
                val materialized = ComposedModifiers.materialize(inner, paddedModifier)
                val factory = NodeSetters.nodeFactory
                // Emission expects the composer's applier to be an Applier. If it is not,
                // invalidApplier is called before any node work.
                if (impl.applier !is Applier) {
                    ComposeHelpers.invalidApplier()
                }
                // Opens the column node. A new node is created on first insertion and the existing
                // one is reused on recomposition. end(true) at the end of this branch closes it.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // Measure policy, composition locals, key hash and modifier are written into the
                // node in this order. All of these writes must come after createNode or useNode.
                ComposeHelpers.setNodeValue(inner, policy, NodeSetters.setMeasurePolicy)
                ComposeHelpers.setNodeValue(inner, locals, NodeSetters.setCompositionLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash is written only when inserting or when the remembered value differs
                // from compoundKeyHash.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    KeyHashUpdater.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeHelpers.setNodeValue(inner, materialized, NodeSetters.setModifier)

                // Column children start here: a heading in title weight, then an 8-high spacer.
                val heading = ComposeHelpers.stringResource(2131952803, inner)
                val headingStyle = DesignComponents.sectionTitleStyle(inner)
                MaterialText.text(
                    heading,
                    null,
                    0L,
                    0L,
                    null,
                    FontWeights.titleWeight,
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
                    headingStyle,
                    inner,
                    196608,
                    0,
                    65502
                )
                LayoutModifiers.spacer(SizeModifiers.height(base, 8f), inner)

                // Stability flags: WorkoutExerciseItem's bits take the low three bits, and
                // RegionalConfigurationDataSettings' bits are shifted left by 3 into the next
                // slot.
                val exerciseData = ExerciseFormatting.flattenExerciseData(
                    data,
                    regionalSettings.regionalConfiguration(),
                    inner,
                    WorkoutExerciseItem.`$stable` or (RegionalConfigurationDataSettings.`$stable` shl 3)
                )
                // A missing thumbnail falls back to a fixed placeholder image address, and a
                // missing title becomes an empty string.
                val imageUrl = data.imageThumbnail ?: "https://cdn.example/tasks/no-photo.jpg"
                val title = data.title ?: ""
                // The resource id depends on type and series count. The first id of each pair is
                // used for 0 or 1 series and the second for 2 or more; for example, an EXERCISE
                // with 3 series uses 2131953497. The count is passed as the format argument.
                val textSerieCount = ComposeHelpers.stringResourceWithArgs(
                    if (data.type == WorkoutItemType.EXERCISE) {
                        if (data.series.size <= 1) 2131953498 else 2131953497
                    } else {
                        if (data.series.size <= 1) 2131953009 else 2131953010
                    },
                    arrayOf<Any>(data.series.size),
                    inner
                )
                // The pattern is "%s  |  %s" when exerciseData is not blank and "%s  %s"
                // otherwise, and the result is then trimmed. For example, "3 series" with "10
                // reps" gives "3 series  |  10 reps", while "3 series" with "" gives "3 series".
                val subtitle = String.format(
                    "%s " + (if (!exerciseData.isBlank()) " | " else "") + " %s",
                    textSerieCount,
                    exerciseData
                ).trim()
                val type = data.type
                // The row shows imageUrl, title and subtitle with the Custom checkbox option. The
                // image cache flag is read from regionalSettings on each composition, and type is
                // passed through.
                ComposableElements.listElementNonLazy(
                    null,
                    regionalSettings.imageCache.isEnabled(inner),
                    false,
                    false,
                    false,
                    false,
                    imageUrl,
                    title,
                    subtitle,
                    CheckBoxColorActionOption.Custom,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    true,
                    type,
                    null,
                    inner,
                    805502976,
                    1572864,
                    326685
                )
                // Closes the column node opened by startReusableNode.
                impl.end(true)
            }
        }
    }

    /**
     * Arguments are cast without checks, so a wrong type throws ClassCastException. Every path
     * returns Unit.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                itemContent(scope as LazyItemScope, composerArg as Composer, (changedArg as Number).toInt())
                return Unit
            }
            // Exercise bank detail screen. Here scope is the padding handed in from the enclosing
            // layout rather than a lazy item scope.
            1 -> {
                val paddingValues = scope as PaddingValues
                val inner = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // If the 0xe bits of changed are 0, paddingValues is compared (adds 4 if changed,
                // 2 if same). For example, changed 16 with equal padding gives 18 and may skip,
                // while changed 0 gives 2 and composes.
                if (((if ((changed and 0xe) == 0) changed or (if ((inner as ComposerImpl).changed(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    val impl = inner as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val base = EmptyModifier.INSTANCE
                // The outer padding is applied before vertical scrolling, with the scroll state
                // remembered through this composer.
                val scrollModifier = ScrollModifiers.verticalScroll(
                    LayoutModifiers.paddingFrom(base, paddingValues),
                    ScrollModifiers.rememberScrollState(inner)
                )
                val onBack = first as () -> Unit
                val data = second as ExerciseBankItem
                val policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, inner, 0)
                val impl = inner as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap()
                val materialized = ComposedModifiers.materialize(inner, scrollModifier)
                val factory = NodeSetters.nodeFactory
                // Same node setup as the exercise row branch, except the materialized modifier
                // here carries the padding and scrolling.
                if (impl.applier !is Applier) {
                    ComposeHelpers.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeHelpers.setNodeValue(inner, policy, NodeSetters.setMeasurePolicy)
                ComposeHelpers.setNodeValue(inner, locals, NodeSetters.setCompositionLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    KeyHashUpdater.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeHelpers.setNodeValue(inner, materialized, NodeSetters.setModifier)

                val iconColor = ColorResources.colorResource(2131100388, inner)
                val tint = ColorValue(iconColor)
                // This toolbar has no title and takes onBack directly as its action, with no
                // remembered wrapper.
                DesignComponents.toolbar(
                    ToolbarConfig(null, true, onBack, false, null, tint, null, null, 217),
                    0,
                    null,
                    inner,
                    56,
                    4
                )
                // The preview pairs the primary image url with the secondary url, which is null
                // when imageSecondary is absent.
                val url = data.image.url
                val imageSecondary: ExerciseBankPhoto? = data.imageSecondary
                val secondaryUrl = imageSecondary?.url
                val preview = PlayerPreviewImage(url, secondaryUrl)
                val urlVideoCustomEmbedded = data.urlVideoCustomEmbedded
                val urlVideoEmbedded = data.urlVideoEmbedded
                // The video bundles the custom and standard embedded urls as given, and both feed
                // exerciseMedia together with the preview.
                val video = PlayerVideo(urlVideoCustomEmbedded, urlVideoEmbedded)
                ComposableElements.exerciseMedia(PlayerMedia(preview, video), inner, 0)
                LayoutModifiers.spacer(SizeModifiers.height(base, 24f), inner)

                // Title, a section heading and the description all use full width with 16
                // horizontal padding. Spacers of 22 and 18 separate them.
                val title = data.title
                val horizontalPadding = 16f
                val titleModifier = LayoutModifiers.paddingSymmetricWithDefaults(
                    SizeModifiers.fillMaxWidth(base, 1f),
                    horizontalPadding,
                    0f,
                    2
                )
                val titleStyle = DesignComponents.titleStyle(inner)
                MaterialText.text(
                    title,
                    titleModifier,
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
                    titleStyle,
                    inner,
                    48,
                    0,
                    65532
                )
                val sectionSpacing = 22f
                LayoutModifiers.spacer(SizeModifiers.height(base, sectionSpacing), inner)
                MaterialText.text(
                    ComposeHelpers.stringResource(2131952802, inner),
                    LayoutModifiers.paddingSymmetricWithDefaults(
                        SizeModifiers.fillMaxWidth(base, 1f),
                        horizontalPadding,
                        0f,
                        2
                    ),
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
                    DesignComponents.subtitleStyle(inner),
                    inner,
                    48,
                    0,
                    65532
                )
                LayoutModifiers.spacer(SizeModifiers.height(base, 18f), inner)

                val description = data.description
                // This group brackets the conditional stringResource call, which runs only when
                // description is null. That keeps the slot layout consistent in both cases.
                impl.startReplaceableGroup(-1330882263)
                val descriptionText = description ?: ComposeHelpers.stringResource(2131953190, inner)
                impl.end(false)
                MaterialText.text(
                    descriptionText,
                    LayoutModifiers.paddingSymmetricWithDefaults(
                        SizeModifiers.fillMaxWidth(base, 1f),
                        horizontalPadding,
                        0f,
                        2
                    ),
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
                    DesignComponents.bodyStyle(inner),
                    inner,
                    48,
                    0,
                    65532
                )

                // The muscle section composes only when idTypeObjetive is 7 or 5. The group keeps
                // the slot layout stable when the section is left out.
                impl.startReplaceableGroup(-1330872822)
                val idTypeObjetive = data.idTypeObjetive
                if (idTypeObjetive == 7 || data.idTypeObjetive == 5) {
                    LayoutModifiers.spacer(SizeModifiers.height(base, sectionSpacing), inner)
                    MaterialText.text(
                        ComposeHelpers.stringResource(2131953117, inner),
                        LayoutModifiers.paddingSymmetricWithDefaults(
                            SizeModifiers.fillMaxWidth(base, 1f),
                            horizontalPadding,
                            0f,
                            2
                        ),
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
                        DesignComponents.subtitleStyle(inner),
                        inner,
                        48,
                        0,
                        65532
                    )
                    LayoutModifiers.spacer(SizeModifiers.height(base, 32f), inner)
                    // Full width with centered horizontal alignment places the muscle image in the
                    // middle of the column.
                    val centeredModifier = SizeModifiers.fillMaxWidth(base, 1f)
                        .then(HorizontalAlignElement(Alignments.centerHorizontally))
                    val idGroupMuscle = data.idGroupMuscle
                    // The image resource comes from MuscleGroup.fromId for idGroupMuscle.
                    ImageComposables.drawableImage(
                        MuscleGroup.fromId(idGroupMuscle).imageRes,
                        0,
                        0,
                        inner,
                        centeredModifier
                    )
                    // horizontalPadding (16) is reused here as a spacer height and as the padding
                    // on every side of the labels.
                    LayoutModifiers.spacer(SizeModifiers.height(base, horizontalPadding), inner)
                    val labelsModifier = LayoutModifiers.paddingAll(base, horizontalPadding)
                    // A null muscle set or muscle group is passed to MuscleGroupLabels as an empty
                    // string.
                    val groupMuscleSet = data.groupMuscleSet ?: ""
                    val groupMuscle = data.groupMuscle
                    MuscleGroupLabels.muscleGroups(
                        labelsModifier,
                        groupMuscleSet,
                        groupMuscle ?: "",
                        inner,
                        6,
                        0
                    )
                }
                // Closes the conditional group whether or not the muscle section was drawn.
                impl.end(false)
                // A fixed 152-high spacer ends the scrollable content.
                LayoutModifiers.spacer(SizeModifiers.height(base, 152f), inner)
                // Closes the column node started by startReusableNode.
                impl.end(true)
                return Unit
            }
            else -> {
                // Every kind other than 0 and 1 reuses itemContent, which draws the workout
                // exercise row.
                itemContent(scope as LazyItemScope, composerArg as Composer, (changedArg as Number).toInt())
                return Unit
            }
        }
    }
}
