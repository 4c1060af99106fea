/*
 * Draws the redeem result body inside the given padding: a column with a toolbar, a photo, a row
 * with points and a formatted date, the name, a details header, the description and a closing
 * element, followed by a warning dialog and an error dialog. Layout nodes are emitted by hand
 * through ComposerImpl, so each startReusableNode must be closed by a matching end(true) in
 * nesting order. The warning dialog's visibility is read from the shared warningVisible state, and
 * its callbacks are remembered across recompositions. The error dialog is driven by showError.
 */
package app.specs

import androidx.compose.foundation.layout.Arrangement
import app.content.ColumnLayout
import app.content.ComposerGroups
import androidx.compose.foundation.layout.PaddingValues
import app.ui.content.RowLayout
import app.dialog2.DialogScreenConfig
import app.dispatch.ComposeNode
import app.ui.DateUtils
import app.ui.ScreenComposables
import callbacks.StateCallback
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import composition.NodeUpdates
import ui.ToolbarConfig
import compose.graphics.ColorValue
import images.ChatMessageBubble
import material.Text
import media.AspectRatio
import resources.DimensionResources
import runtime.ComposeApplier
import androidx.compose.runtime.Composer
import runtime.ComposerEmpty
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import app.flow.ContentScaleCompanion
import androidx.compose.ui.Alignment
import ui.ComposedModifiers
import ui.ModifierCompanion
import widgets.FilledBackground

/**
 * Holds the screen data and callbacks and is invoked as content that takes padding, a composer and
 * change flags. warningVisible is shared between the warning dialog's visibility and the
 * remembered callbacks that act on it.
 */
class RedeemResultContent(
    val onBack: () -> Unit,
    val redeemData: RedeemViewData,
    val onRedeemClick: () -> Unit,
    val showError: Boolean,
    val onErrorAction: () -> Unit,
    val timeZoneId: String,
    val timeZoneData: TimeZoneData,
    val warningVisible: MutableState<Boolean>,
) : (PaddingValues, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        paddingValues: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        // Fills in the paddingValues bits (mask 0xe) only when the caller left them empty: 4 if
        // the composer reports a change, 2 if not. Otherwise the caller's bits are kept as given.
        val dirty =
            if ((changed and 0xe) == 0) {
                changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2)
            } else {
                changed
            }
        // Skips recomposition when nothing relevant changed.
        if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).isSkipping()) {
            // Example: changed = 0x10 with paddingValues unchanged gives dirty = 0x12 = 18, so the
            // body is skipped while the composer is skipping. If paddingValues changed, dirty =
            // 0x14 and the body runs.
            composer.skipToGroupEnd()
        } else {
            val modifier = ModifierCompanion.instance
            val scrollModifier =
                androidx.compose.foundation.a_2.s(
                    androidx.compose.foundation.layout.a_2.q(modifier, paddingValues),
                    androidx.compose.foundation.a_2.p(composer),
                )
            // Column children are stacked from the top and aligned to the start.
            val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0)
            val composerImpl = composer as ComposerImpl
            // The key hash and composition locals are read before the node starts, so they
            // describe this position and can be written onto the node below.
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap()
            val columnModifier = ComposedModifiers.materialize(composer, scrollModifier)
            val nodeFactory = ComposeNode.factory
            // Computed once and reused for the row node further down.
            val hasApplier = composerImpl.applier is ComposeApplier<*>
            if (!hasApplier) {
                com.bumptech.glide.d_2.U()
            }
            // Emits the column node.
            composerImpl.startReusableNode()
            // On first composition a new node is created from the factory. On later passes the
            // existing node is reused, and only its properties are set again.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeNode.setMeasurePolicy
            com.bumptech.glide.d_2.k0(composer, columnPolicy, setMeasurePolicy)
            val setCompositionLocalMap = ComposeNode.setCompositionLocalMap
            com.bumptech.glide.d_2.k0(composer, columnLocals, setCompositionLocalMap)
            val setCompositeKeyHash = ComposeNode.setCompositeKeyHash
            // Writes the key hash only when inserting or when the remembered value differs. This
            // keeps an unchanged node from being updated again on every pass.
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                NodeUpdates.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeNode.setModifier
            com.bumptech.glide.d_2.k0(composer, columnModifier, setModifier)

            val toolbarTitle = com.bumptech.glide.d_2.o0(2131952742, composer)
            val toolbarColor = kotlin.jvm.internal.k_2.j(2131100388, composer)
            val containerColor = ColorValue(toolbarColor)
            // The toolbar shows a back button wired to onBack. The title and container color come
            // from resources.
            ScreenComposables.ConfigBox(
                ToolbarConfig(
                    title = toolbarTitle,
                    isBackVisible = true,
                    onClickNavigation = onBack,
                    containerColor = containerColor,
                ),
                0.0f,
                null,
                composer,
                8,
                6,
            )
            FilledBackground(null, 0, 0.0f, composer, 0, 7)

            val photo = redeemData.photo
            val photoModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
            // The photo is shown with a 16:9 aspect ratio and crop scaling.
            ChatMessageBubble(
                photoModifier,
                photo,
                AspectRatio.ASPECT_16_9,
                ContentScaleCompanion.crop,
                null,
                null,
                composer,
                200070,
                16,
            )

            val rowWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
            val rowTop = DimensionResources.dimension(2131165628, composer)
            val rowModifier =
                androidx.compose.foundation.layout.a_2.v(
                    rowWidth,
                    DimensionResources.dimension(2131165629, composer),
                    rowTop,
                    DimensionResources.dimension(2131165629, composer),
                    0.0f,
                    8,
                )
            // Points and date sit at opposite ends of the row and are vertically centered.
            val rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.spaceBetween, Alignment.centerVertically, composer, 54)
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap()
            val rowNodeModifier = ComposedModifiers.materialize(composer, rowModifier)
            // The same applier check guards the row node as the column node.
            if (!hasApplier) {
                com.bumptech.glide.d_2.U()
            }
            // Emits the row node holding points and date.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            com.bumptech.glide.d_2.k0(composer, rowPolicy, setMeasurePolicy)
            com.bumptech.glide.d_2.k0(composer, rowLocals, setCompositionLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                NodeUpdates.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
            }
            com.bumptech.glide.d_2.k0(composer, rowNodeModifier, setModifier)
            // Points are passed as the single format argument of a resource string.
            Text(
                com.bumptech.glide.d_2.p0(2131953304, arrayOf<Any?>(redeemData.points), composer),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ScreenComposables.BaseLarge80BoldLeft(composer),
                composer,
                0,
                0,
                65534,
            )
            // The date is formatted with the given zone id and the zone table from timeZoneData
            // before it goes into its resource string.
            val dateArgs =
                arrayOf<Any?>(
                    DateUtils.formatUtcDate(
                        redeemData.date,
                        timeZoneId,
                        timeZoneData.timeZoneByIana,
                    ),
                )
            Text(
                com.bumptech.glide.d_2.p0(2131953428, dateArgs, composer),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ScreenComposables.BaseMedium70Left(composer),
                composer,
                0,
                0,
                65534,
            )
            // Closes the row node, so the texts that follow go back into the column.
            composerImpl.end(true)

            val name = redeemData.name
            val nameStyle = ScreenComposables.BaseTitleLeft(composer)
            val nameWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
            val nameTop = DimensionResources.dimension(2131165628, composer)
            // The name uses the same modifier arguments as the row above, including the same top
            // dimension.
            Text(
                name,
                androidx.compose.foundation.layout.a_2.v(
                    nameWidth,
                    DimensionResources.dimension(2131165629, composer),
                    nameTop,
                    DimensionResources.dimension(2131165629, composer),
                    0.0f,
                    8,
                ),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                nameStyle,
                composer,
                0,
                0,
                65532,
            )

            val detailsHeader = com.bumptech.glide.d_2.o0(2131952736, composer)
            val detailsStyle = ScreenComposables.BaseMedium80Left(composer)
            // The details header passes a fixed 45f where the name passes nameTop. The description
            // below passes 24f in the same place.
            Text(
                detailsHeader,
                androidx.compose.foundation.layout.a_2.v(
                    modifier,
                    DimensionResources.dimension(2131165629, composer),
                    45f,
                    DimensionResources.dimension(2131165629, composer),
                    0.0f,
                    8,
                ),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                detailsStyle,
                composer,
                0,
                0,
                65532,
            )

            val description = redeemData.description
            val descriptionStyle = ScreenComposables.BaseSmall60Left(composer)
            val descriptionModifier =
                androidx.compose.foundation.layout.a_2.v(
                    modifier,
                    DimensionResources.dimension(2131165629, composer),
                    24f,
                    DimensionResources.dimension(2131165629, composer),
                    0.0f,
                    8,
                )
            Text(
                description,
                descriptionModifier,
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                descriptionStyle,
                composer,
                0,
                0,
                65532,
            )
            androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.d(modifier, 150f), composer)

            // Reads warningVisible.value during composition, so a change to that state recomposes
            // this content and shows or hides the warning dialog.
            val warningShown = warningVisible.value
            val warningTitle = com.bumptech.glide.d_2.o0(2131953761, composer)
            val warningSubtitle = com.bumptech.glide.d_2.o0(2131952603, composer)
            val warningDescription = com.bumptech.glide.d_2.o0(2131952604, composer)
            val warningButton1 = com.bumptech.glide.d_2.o0(2131951794, composer)
            val warningButton2 = com.bumptech.glide.d_2.o0(2131951738, composer)
            // This group keeps the three warning callbacks. Each read takes the next remembered
            // slot, so the order confirm, dismiss, back must stay the same between passes.
            composerImpl.startReplaceGroup(-1278025872)
            val redeemClick = onRedeemClick
            val redeemClickChanged = composerImpl.changed(redeemClick)
            var rememberedConfirm = composerImpl.rememberedValue()
            val empty = ComposerEmpty.instance
            // Rebuilds the confirm callback when onRedeemClick changed or nothing is stored yet.
            // It combines the redeem action with warningVisible.
            if (redeemClickChanged || rememberedConfirm === empty) {
                rememberedConfirm = StateCallback(redeemClick, warningVisible, 5)
                composerImpl.updateRememberedValue(rememberedConfirm)
            }
            val onConfirm = rememberedConfirm as () -> Unit
            // The dismiss and back callbacks depend only on warningVisible. Each is created once
            // when its slot is empty and reused afterwards.
            val rememberedDismiss = ComposerGroups.nextGroupValue(composerImpl, false, -1278021130)
            val onDismiss =
                (
                    if (rememberedDismiss === empty) {
                        ComposerGroups.rememberStateCallback(warningVisible, 15, composerImpl)
                    } else {
                        rememberedDismiss
                    }
                ) as () -> Unit
            val rememberedWarningBack = ComposerGroups.nextGroupValue(composerImpl, false, -1278017994)
            val onWarningBack =
                (
                    if (rememberedWarningBack === empty) {
                        ComposerGroups.rememberStateCallback(warningVisible, 16, composerImpl)
                    } else {
                        rememberedWarningBack
                    }
                ) as () -> Unit
            composerImpl.end(false)
            // In the warning dialog, button 2 confirms and button 3 dismisses. Back is allowed and
            // is handled by onWarningBack.
            ScreenComposables.DialogScreen(
                warningShown,
                DialogScreenConfig(
                    title = warningTitle,
                    subtitle = warningSubtitle,
                    descriptionText = warningDescription,
                    textButton1 = warningButton1,
                    textButton2 = warningButton2,
                    onClickButton2 = onConfirm,
                    onClickButton3 = onDismiss,
                    isBackable = true,
                    onClickBack = onWarningBack,
                ),
                LevelResultScreen.WARNING,
                composer,
                384,
            )

            val errorSubtitle = com.bumptech.glide.d_2.o0(2131953769, composer)
            val errorDescription = com.bumptech.glide.d_2.o0(2131953107, composer)
            val errorButton = com.bumptech.glide.d_2.o0(2131951785, composer)
            // A separate group keeps the error dialog's back callback. No key is compared, so it
            // is created once and kept. It also acts on warningVisible.
            composerImpl.startReplaceGroup(-1277996362)
            val rememberedErrorBack = composerImpl.rememberedValue()
            val onErrorBack =
                (
                    if (rememberedErrorBack === empty) {
                        ComposerGroups.rememberStateCallback(warningVisible, 17, composerImpl)
                    } else {
                        rememberedErrorBack
                    }
                ) as () -> Unit
            composerImpl.end(false)
            // The error dialog's main button runs onErrorAction, and back is allowed.
            val errorConfig =
                DialogScreenConfig(
                    title = "",
                    subtitle = errorSubtitle,
                    descriptionText = errorDescription,
                    textButton1 = errorButton,
                    onClickButton2 = onErrorAction,
                    isBackable = true,
                    onClickBack = onErrorBack,
                )
            // showError is passed as the dialog's visibility flag.
            ScreenComposables.DialogScreen(showError, errorConfig, LevelResultScreen.ERROR, composer, 384)
            // Closes the column node opened at the top. It must come after the row's end(true) so
            // the node nesting stays balanced.
            composerImpl.end(true)
        }
    }
}
