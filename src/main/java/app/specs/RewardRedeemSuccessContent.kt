/*
 * Draws the reward redeem success body inside the given padding: a column with a toolbar, the
 * product photo, a row with points and a units line, the title, a details header, a
 * FilledBackground, the description and a closing element, followed by a success dialog and an
 * error dialog. The column and the inner row are emitted by hand through ComposerImpl with the
 * same open, set, close order, so each node start needs its end(true). Each dialog's visibility
 * comes directly from showSuccess or showError, and its main button runs the matching callback.
 */
package app.specs

import androidx.compose.foundation.layout.Arrangement
import app.content.ColumnLayout
import androidx.compose.foundation.layout.PaddingValues
import app.ui.content.RowLayout
import app.dialog2.DialogScreenConfig
import app.dispatch.ComposeNode
import app.ui.ScreenComposables
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import composition.NodeUpdates
import ui.ToolbarConfig
import compose.graphics.ColorValue
import images.ChatMessageBubble
import material.Text
import media.AspectRatio
import resources.DimensionResources
import runtime.ComposeApplier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.flow.ContentScaleCompanion
import androidx.compose.ui.Alignment
import ui.ComposedModifiers
import ui.ModifierCompanion
import widgets.FilledBackground

/**
 * Holds the product to show plus the visibility flags and callbacks for both dialogs. It is
 * invoked as content that takes padding, a composer and change flags.
 */
class RewardRedeemSuccessContent(
    val onBack: () -> Unit,
    val product: RewardRedeemProduct,
    val showSuccess: Boolean,
    val onSuccessAction: () -> Unit,
    val showError: Boolean,
    val onErrorAction: () -> Unit,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(
        paddingValues: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        // Asks the composer about paddingValues only when the caller's bits under mask 0xe are
        // zero. It adds 4 for changed and 2 for same.
        val dirty =
            if ((changed and 0xe) == 0) {
                changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2)
            } else {
                changed
            }
        // Skips recomposition when nothing relevant changed.
        if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).isSkipping()) {
            // Example: changed = 2 already marks paddingValues as unchanged, so no query is made.
            // Then dirty = 2 masks to 2, not 18, and the body runs.
            composer.skipToGroupEnd()
        } else {
            val modifier = ModifierCompanion.instance
            val scrollModifier =
                androidx.compose.foundation.a_2.s(
                    androidx.compose.foundation.layout.a_2.q(modifier, paddingValues),
                    androidx.compose.foundation.a_2.p(composer),
                )
            // Children are stacked from the top and aligned to the start.
            val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0)
            val composerImpl = composer as ComposerImpl
            // The key hash and locals are captured before the node starts, then written onto it.
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap()
            val columnModifier = ComposedModifiers.materialize(composer, scrollModifier)
            val nodeFactory = ComposeNode.factory
            val hasApplier = composerImpl.applier is ComposeApplier<*>
            if (!hasApplier) {
                com.bumptech.glide.d_2.U()
            }
            // Emits the column node.
            composerImpl.startReusableNode()
            // A new node is created only while inserting. Otherwise the existing one is reused.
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
            // The key hash is written only when inserting or when it differs from the remembered
            // value.
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                NodeUpdates.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeNode.setModifier
            com.bumptech.glide.d_2.k0(composer, columnModifier, setModifier)

            val toolbarTitle = com.bumptech.glide.d_2.o0(2131953429, composer)
            val toolbarColor = kotlin.jvm.internal.k_2.j(2131100388, composer)
            val containerColor = ColorValue(toolbarColor)
            // The toolbar's back button calls onBack. The title and container color come from
            // resources.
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

            val photo = product.photo
            val photoModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
            // The product photo is shown at a 16:9 aspect ratio with crop scaling.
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
            // Points and units sit at opposite ends of the row and are vertically centered.
            val rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.spaceBetween, Alignment.centerVertically, composer, 54)
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap()
            val rowNodeModifier = ComposedModifiers.materialize(composer, rowModifier)
            // The applier check computed for the column is reused for the row.
            if (!hasApplier) {
                com.bumptech.glide.d_2.U()
            }
            // Emits the row node holding points and units.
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
            // Product points are the single format argument of a resource string.
            Text(
                com.bumptech.glide.d_2.p0(2131953304, arrayOf<Any?>(product.points), composer),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ScreenComposables.BaseLarge80BoldLeft(composer),
                composer,
                0,
                0,
                65534,
            )
            // Picks the units text. When units is above 0 it is a formatted string with the count,
            // otherwise a fixed string. So units = 3 gives the formatted form, and 0 or a negative
            // value gives the fixed one.
            val unitsText: String
            if (product.units > 0) {
                // Each branch has its own replace-group key, so switching between them replaces
                // the group's content instead of reusing it.
                composerImpl.startReplaceGroup(1529456649)
                unitsText = com.bumptech.glide.d_2.p0(2131953713, arrayOf<Any?>(product.units), composer)
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(1529578975)
                unitsText = com.bumptech.glide.d_2.o0(2131953560, composer)
                composerImpl.end(false)
            }
            Text(
                unitsText,
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ScreenComposables.BaseMedium70Left(composer),
                composer,
                0,
                0,
                65534,
            )
            // Closes the row node. The title and later elements return to the column.
            composerImpl.end(true)

            val title = product.title
            val titleStyle = ScreenComposables.BaseTitleLeft(composer)
            val titleWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
            val titleTop = DimensionResources.dimension(2131165628, composer)
            // The title uses the same modifier arguments as the row, including its top dimension.
            Text(
                title,
                androidx.compose.foundation.layout.a_2.v(
                    titleWidth,
                    DimensionResources.dimension(2131165629, composer),
                    titleTop,
                    DimensionResources.dimension(2131165629, composer),
                    0.0f,
                    8,
                ),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle,
                composer,
                0,
                0,
                65532,
            )

            val detailsHeader = com.bumptech.glide.d_2.o0(2131952736, composer)
            val detailsStyle = ScreenComposables.BaseMedium80Left(composer)
            // Passes a fixed 45f where the title passes titleTop.
            val detailsModifier =
                androidx.compose.foundation.layout.a_2.v(
                    modifier,
                    DimensionResources.dimension(2131165629, composer),
                    45f,
                    DimensionResources.dimension(2131165629, composer),
                    0.0f,
                    8,
                )
            Text(
                detailsHeader,
                detailsModifier,
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                detailsStyle,
                composer,
                0,
                0,
                65532,
            )
            // This FilledBackground gets a modifier built from side dimensions with 8f and 16f,
            // plus 1f. The earlier call after the toolbar passes only default-style arguments.
            FilledBackground(
                androidx.compose.foundation.layout.a_2.u(
                    modifier,
                    DimensionResources.dimension(2131165629, composer),
                    8f,
                    DimensionResources.dimension(2131165629, composer),
                    16f,
                ),
                0,
                1f,
                composer,
                384,
                2,
            )

            val description = product.description
            val descriptionStyle = ScreenComposables.BaseSmall60Left(composer)
            // Passes 0.0f in place of a top value and 10 as the last argument, where the other
            // text modifiers pass 8.
            val descriptionModifier =
                androidx.compose.foundation.layout.a_2.v(
                    modifier,
                    DimensionResources.dimension(2131165629, composer),
                    0.0f,
                    DimensionResources.dimension(2131165629, composer),
                    0.0f,
                    10,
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

            val successTitle = com.bumptech.glide.d_2.o0(2131952666, composer)
            val successSubtitle = com.bumptech.glide.d_2.o0(2131953407, composer)
            val successDescription = com.bumptech.glide.d_2.o0(2131953408, composer)
            val successButton = com.bumptech.glide.d_2.o0(2131951730, composer)
            // The success dialog has one button that runs onSuccessAction. No back handling is
            // configured, unlike the warning and error dialogs on the redeem result screen.
            val successConfig =
                DialogScreenConfig(
                    title = successTitle,
                    subtitle = successSubtitle,
                    descriptionText = successDescription,
                    textButton1 = successButton,
                    onClickButton2 = onSuccessAction,
                )
            // showSuccess is passed as the visibility flag.
            ScreenComposables.DialogScreen(showSuccess, successConfig, LevelResultScreen.SUCCESS, composer, 384)

            val errorSubtitle = com.bumptech.glide.d_2.o0(2131953769, composer)
            val errorDescription = com.bumptech.glide.d_2.o0(2131953107, composer)
            val errorButton = com.bumptech.glide.d_2.o0(2131951785, composer)
            // The error dialog uses the same string resources as the redeem result screen, and its
            // button runs onErrorAction. No back handling is set here.
            val errorConfig =
                DialogScreenConfig(
                    title = "",
                    subtitle = errorSubtitle,
                    descriptionText = errorDescription,
                    textButton1 = errorButton,
                    onClickButton2 = onErrorAction,
                )
            ScreenComposables.DialogScreen(showError, errorConfig, LevelResultScreen.ERROR, composer, 384)
            // Closes the column node. It must follow the row's end(true) so the node nesting stays
            // balanced.
            composerImpl.end(true)
        }
    }
}
