/*
 * Renders one home tab section as a composable block: it returns early when the composer allows
 * skipping, resets the constraint scope, and emits a Box layout node anchored to the scope's top
 * reference. It then fills the box with either the diary content or the full diary section,
 * depending on diaryMode. Both branches read the same HomeUiState snapshot and take the view
 * model's time zone, userId and bit fields from flags. When the state asks for login and the tab
 * is not in diary mode, a second item is placed against the bottom reference, using a constraint
 * lambda remembered per top reference.
 */
package app.home.sections

import actions.ActionHandler
import actions.ActionLambda
import app.dispatch.ComposeNode
import app.dispatch.ComposeNodeUpdater
import app.icebreaker.ui.ConstraintSetLambda
import app.media.BookingComponents
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda as ComposeLambda
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.home.DiaryActivityData
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import compose.graphics.ColorConstants
import constraint.ConstraintScope
import home.HomeUiState
import home.HomeViewModel
import kotlin.jvm.internal.Lambda
import runtime.ComposeApplier
import androidx.compose.runtime.Composer
import runtime.ComposerEmpty
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import ui.MaterialThemeProvider
import androidx.compose.ui.Modifier

/**
 * Serves as a (Composer, Int) -> Unit content block; all of its work happens in invoke, which
 * reads the constructor values again on every run.
 */
class HomeTabContent(
    val constraintScope: ConstraintScope,
    onClose: () -> Unit,
    val diaryMode: Boolean,
    val userId: Long,
    val flags: Int,
    val viewModel: HomeViewModel,
    val onDiaryAction: (DiaryActivityData) -> Unit,
    val section: HomeTabSection,
    val timestamp: Long,
    val onRefresh: () -> Unit,
    val uiState: MutableState<HomeUiState>,
    val onItemClick: ActionHandler,
    val onMoreClick: (HomeSectionElements) -> Unit,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Masks changed with 0xB and compares the result with 2. For changed = 2, 2 xor 2 = 0, so
        // the body is skipped if the composer is skipping; for changed = 3, the result is 1 and
        // the body always runs.
        if (((changed and 0xB) xor 2) == 0 && (composer as ComposerImpl).skipping()) {
            composer.skipToGroupEnd()
            return
        }

        // The reset runs before top and bottom are read from the scope, on every pass that is not
        // skipped.
        constraintScope.reset()

        composer.startReplaceableGroup(-1133244967)

        // top anchors the content box, and bottom anchors the login item placed after the section.
        val container = constraintScope.density()
        val top = container.top()
        val bottom = container.bottom()

        val contentModifier = androidx.compose.foundation.layout.d_2.c(
            ConstraintScope.modifier(
                Modifier,
                top,
                SectionLambdas.ref,
            ),
            1.0f,
        )

        // The Box children are measured with center arrangement and top-start alignment; the
        // policy is written into the node below.
        val boxMeasurePolicy = Box.measure(
            Arrangement.center,
            Alignment.topStart,
            composer,
            0,
        )
        // The key hash and the composition locals are captured before the node is emitted, so they
        // can be stored on it.
        val compositeKeyHash = composer.compositeKeyHash
        val currentCompositionLocalMap = composer.currentCompositionLocalMap()
        val themedModifier = composer.MaterialThemeProvider(contentModifier)

        // Emits the layout node that holds the section content.
        ComposeNode.constructor.also {
            // Nodes can only be emitted with a ComposeApplier; any other applier makes this step
            // throw.
            if (composer.applier !is ComposeApplier) {
                com.bumptech.glide.d_2.U()
                throw KotlinNothingValueException()
            }
            composer.startReusableNode()
            // A new node is created from the constructor only while inserting; on recomposition,
            // the existing node is reused and only its properties are updated.
            if (composer.inserting) {
                composer.createNode(it)
            } else {
                composer.useNode()
            }

            com.bumptech.glide.d_2.k0(composer, boxMeasurePolicy, ComposeNode.setMeasurePolicy)
            com.bumptech.glide.d_2.k0(composer, currentCompositionLocalMap, ComposeNode.setLocals)

            // The key hash is written on insert, or when it differs from the remembered value;
            // otherwise, the update is skipped.
            ComposeNode.setCompositeKeyHash.also { block ->
                if (composer.inserting || !Intrinsics.areEqual(
                        composer.rememberedValue(),
                        compositeKeyHash,
                    )
                ) {
                    ComposeNodeUpdater.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, block)
                }
            }

            com.bumptech.glide.d_2.k0(composer, themedModifier, ComposeNode.setModifier)
        }

        // A single read of the state feeds both branches and the login check, so they all see one
        // consistent value.
        val currentState = uiState.value

        // Each branch has its own group key, so switching diaryMode replaces the content instead
        // of mixing the two layouts.
        if (diaryMode) {
            composer.startReplaceableGroup(1864953185)
            // In diary mode, nothing is drawn unless the state holds diary data.
            if (currentState.diary.isNullOrEmpty().not()) {
                BookingComponents.DiaryContent(
                    diary = currentState.diary ?: DiaryActivityData(),
                    nowZone = viewModel.timeZoneProvider.zone(),
                    userId = userId,
                    onAction = onDiaryAction,
                    composer = composer,
                    changed = DiaryActivityData.`$stable` or (TimeZoneData.`$stable` shl 3) or (flags and 896) or (flags shr 3 and 7168),
                )
            }
            composer.endReplaceableGroup(false)
        } else {
            composer.startReplaceableGroup(1865459539)
            // Outside diary mode, the section title falls back to an empty string, and a missing
            // diary is replaced by a new DiaryActivityData.
            BookingComponents.DiarySection(
                title = section.getName() ?: "",
                events = section.getElements(),
                diary = currentState.diary ?: DiaryActivityData(),
                nowZone = viewModel.timeZoneProvider.zone(),
                userId = userId,
                timestamp = timestamp,
                onDiaryAction = ComposeLambda(viewModel, 23, onDiaryAction),
                onMoreClick = ActionLambda(viewModel, onItemClick, onMoreClick, 28),
                onRefresh = onRefresh,
                composer = composer,
                changed = DiaryActivityData.`$stable` shl 6 or 64 or (TimeZoneData.`$stable` shl 9) or (flags shl 6 and 57344)
                    or (flags shl 6 and 458752) or (flags shl 6 and 234881024),
            )
            composer.endReplaceableGroup(false)
        }

        androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.d(Modifier, 8f), composer)

        composer.endReplaceableGroup(true)
        composer.startReplaceableGroup(-729226765)

        // The login item appears only when showLogin is set and the tab is not in diary mode.
        if (currentState.showLogin && !diaryMode) {
            composer.startReplaceableGroup(-729221954)

            val topChanged = composer.changed(top)
            val remembered = composer.rememberedValue()
            // The constraint lambda is rebuilt only when top changed, or when nothing has been
            // remembered yet; otherwise, the stored lambda is reused across recompositions.
            val lambda = if (topChanged || remembered == ComposerEmpty.instance) {
                ConstraintSetLambda(top, 2).also {
                    composer.updateRememberedValue(it)
                }
            } else {
                remembered
            }

            composer.endReplaceableGroup(false)

            // The login item is constrained against bottom through the remembered lambda.
            val loginModifier = ConstraintScope.modifier(
                Modifier,
                bottom,
                lambda as (Any) -> Unit,
            )
            androidx.compose.foundation.a_2.f(
                loginModifier,
                kotlin.jvm.internal.k_2.j(2131100388, composer),
                ColorConstants.instance,
            ).ExerciseItem(
                userId = userId,
                composer = composer,
                i = flags shr 3 and 112,
                j = 0,
            )
        }

        composer.endReplaceableGroup(false)
        composer.endReplaceableGroup(false)
    }
}
