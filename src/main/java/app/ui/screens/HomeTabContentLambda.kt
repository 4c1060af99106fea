/*
 * Implements one three-argument composable lambda class whose integer variant, fixed by the chosen
 * constructor, picks which screen content it emits. All branches share the two colors, and each
 * branch casts the two captured values back to the types it expects. invoke sends variants 0 and 1
 * to onItemClick and handles variant 2 itself with a top bar and an optional diary section. Every
 * other variant goes to renderContent, which draws a notification prompt column for variant 3, a
 * rewards header with a bottom button for variant 4, and a two-action column otherwise. Each
 * layout node is opened with startReusableNode and closed with end(true) in reverse order, so
 * nested columns and boxes finish before their parents.
 */
package app.ui.screens

import actions.ConfigActionLambda
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.FillElement
import app.dispatch.ComposeNodeCompanion
import app.ui.content.Arrangements
import androidx.compose.foundation.layout.Box
import app.ui.content.ClipModifiers
import app.ui.content.ColumnLayout
import androidx.compose.foundation.layout.PaddingValues
import app.booking.ui.BasicTextComposables
import app.media.BindingAdapters
import bindings.ScreenAdapters
import app.compose.common.CenterScreens
import chat.ChatMessageBubble
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomization
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomizationType
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig
import app.ui.ScreenComposables
import dimens.DimensionResources
import fonts.FontFamilyDefaults
import graphics.Colors
import graphics.Shapes
import kotlin.jvm.internal.Lambda
import material.ProgressIndicator2
import messages.MessageComposables
import navigation.ContentScope
import navigation.ListItemState
import navigationactions.NavigationLambda
import nodes.NodeUpdates
import androidx.compose.runtime.Composer
import runtime.ComposerEmpty
import androidx.compose.runtime.ComposerImpl
import runtime.NodeApplier
import settings.SettingsRepository
import toolbar.HeaderTexts
import ui.ToolbarConfig
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.Alignment
import ui.ComposedModifiers
import androidx.compose.ui.Modifier

/**
 * Captures are positional, so each constructor decides which slot holds which value. The
 * SettingsRepository constructor stores the click handler in firstCapture and the repository in
 * secondCapture with variant 4. The NotificationPushConfig constructor stores the config first and
 * the callback second with variant 3. A value of the wrong type for a variant fails only at the
 * cast inside the branch that reads it.
 */
class HomeTabContentLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val colorA: Long,
    @JvmField val colorB: Long,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes variant 3, which invoke passes on to the notification branch of renderContent.
     */
    constructor(colorA: Long, colorB: Long, config: NotificationPushConfig, callback: Function1<*, *>) : this(3, colorA, colorB, config, callback)

    /**
     * The caller supplies the variant, so the captures must fit the branch that number selects: 0
     * and 1 reach onItemClick, 2 the section list in invoke, and values other than 3 and 4 the
     * two-button column, which casts both captures to Function0.
     */
    constructor(colorA: Long, colorB: Long, content: Function0<Unit>, extra: Any?, variantIndex: Int) : this(variantIndex, colorA, colorB, content, extra)

    /**
     * Fixes variant 4, the rewards header branch of renderContent.
     */
    constructor(repository: SettingsRepository, colorA: Long, colorB: Long, onClick: Function0<Unit>) : this(4, colorA, colorB, onClick, repository)

    /**
     * Fixes variant 2, which invoke handles itself as a top bar followed by the diary section
     * check.
     */
    constructor(onItemClick: Function1<*, *>, customization: HomeTabCustomization, colorA: Long, colorB: Long) : this(2, colorA, colorB, onItemClick, customization)

    /**
     * Reached from invoke for every variant other than 0, 1 and 2; paddingValues goes into the
     * outermost column's modifier in all three branches, and changed carries the caller's bit
     * flags for the skip check.
     */
    fun renderContent(paddingValues: PaddingValues, composer: Composer?, changed: Int) {
        val startAlignment = Alignment.start
        val rectangleShape = Shapes.rectangle
        val modifierCompanion = Modifier.Companion
        // Skips when the padding values did not change since the last composition.
        var dirty = changed
        // The composer is asked only when the caller left the padding slot (mask 0xE) at zero; it
        // writes 4 if the padding changed and 2 if not, so changed 0x10 with equal padding becomes
        // 0x12.
        if ((changed and 0xE) == 0) {
            dirty = changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2)
        }
        // Skipping needs the masked flags to equal exactly 0x12 and the composer to report
        // skipping: the 0x12 from the example above can skip, while changed 0 with equal padding
        // gives 2 and always recomposes.
        if ((dirty and 0x5B) == 0x12) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Variant 3 takes the final else branch and variant 4 the inner else; any other value that
        // reaches here takes the first branch.
        if (this.variant != 3) {
            if (this.variant != 4) {
                val modifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.a_2.q(modifierCompanion, paddingValues)
                        .then(androidx.compose.foundation.layout.d_2.c), kotlin.jvm.internal.k_2.j(2131100388, composer), rectangleShape)
                val centerAlignment = Alignment.centerHorizontally
                // In this branch both captures are Function0 actions, one for each of the two
                // buttons below.
                val onDoNow = this.firstCapture as Function0<Unit>
                val onLater = this.secondCapture as Function0<Unit>
                // Children are stacked from the top and centered horizontally; 48 is passed as the
                // changed flags for this call.
                val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, centerAlignment, composer, 48)
                val composerImpl = composer as ComposerImpl
                val keyHash = composerImpl.compositeKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ComposedModifiers.materialize(composer, modifier)
                val nodeFactory = ComposeNodeCompanion.nodeFactory
                // Emits the column node and applies its policy, locals and modifier.
                if (composerImpl.applier !is NodeApplier) {
                    // Under an applier that is not a NodeApplier this path ends in a thrown
                    // exception, so nodes are emitted only under a NodeApplier.
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // On first composition a fresh node is created from the factory; on recomposition
                // the node already in the slot table is reused instead.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.d_2.k0(composer, columnPolicy, ComposeNodeCompanion.setMeasurePolicy)
                com.bumptech.glide.d_2.k0(composer, localMap, ComposeNodeCompanion.setCompositionLocalMap)
                val setKeyHash = ComposeNodeCompanion.setCompositeKeyHash
                // The key hash is written only when the node is new or the remembered value
                // differs from the current hash, which avoids redundant updates on unchanged
                // recompositions.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    NodeUpdates.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                com.bumptech.glide.d_2.k0(composer, materialized, ComposeNodeCompanion.setModifier)
                val titleText = com.bumptech.glide.d_2.o0(2131953345, composer)
                val headlineStyle = ScreenComposables.headlineStyle(composer)
                val titleWidth = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                val largePadding = 32f
                BasicTextComposables.text(titleText, androidx.compose.foundation.layout.a_2.v(titleWidth, largePadding, largePadding, largePadding, 0.0f, 8), 0L, 0L, null, null,
                        null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, headlineStyle, composer, 0, 0, 65020)
                val bodyText = com.bumptech.glide.d_2.o0(2131952691, composer)
                val bodyStyle = ScreenComposables.captionTextStyle(composer)
                val bodyWidth = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                val mediumPadding = 24f
                BasicTextComposables.text(bodyText, androidx.compose.foundation.layout.a_2.v(bodyWidth, mediumPadding, 64f, mediumPadding, 0.0f, 8), 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65532)
                val doNowText = com.bumptech.glide.d_2.o0(2131951752, composer)
                val doNowWidth = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                val smallPadding = 16f
                val doNowModifier = androidx.compose.foundation.layout.a_2.v(doNowWidth, smallPadding, mediumPadding, smallPadding, 0.0f, 8)
                // Both buttons take flags 432 and the shared colorA and colorB; only the modifier,
                // label and action differ, and this first one runs onDoNow.
                ScreenComposables.ActionButton(432, 0, colorA, colorB, composer, doNowModifier, doNowText, onDoNow, true)
                val dividerPadding = 4f
                CenterScreens.divider(androidx.compose.foundation.layout.a_2.v(modifierCompanion, dividerPadding, mediumPadding, dividerPadding, 0.0f, 8), 0, 0.0f, composer, 6, 6)
                val infoText = com.bumptech.glide.d_2.o0(2131953457, composer)
                val infoStyle = ScreenComposables.captionTextStyle(composer)
                BasicTextComposables.text(infoText,
                        androidx.compose.foundation.layout.a_2.v(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f),
                        mediumPadding, largePadding, mediumPadding, 0.0f, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        infoStyle, composer, 0, 0, 65532)
                val laterText = com.bumptech.glide.d_2.o0(2131953049, composer)
                ScreenComposables.ActionButton(432, 0, colorA, colorB, composer,
                        androidx.compose.foundation.layout.a_2.u(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f),
                        smallPadding, mediumPadding, smallPadding, largePadding), laterText, onLater, true)
                // Closes the column opened above; it must come after every child so that all of
                // them attach inside the column.
                composerImpl.end(true)
            } else {
                val paddedModifier = androidx.compose.foundation.layout.a_2.q(modifierCompanion, paddingValues)
                // Kept in a local because the nested box further down reuses the same fill element
                // as its own modifier.
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                val columnModifier = paddedModifier.then(fillMaxSize)
                val repository = this.secondCapture as SettingsRepository
                val onClick = this.firstCapture as Function0<Unit>
                val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, startAlignment, composer, 0)
                val composerImpl = composer as ComposerImpl
                val keyHash = composerImpl.compositeKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ComposedModifiers.materialize(composer, columnModifier)
                val nodeFactory = ComposeNodeCompanion.nodeFactory
                // Checked once and reused before the nested box node is emitted.
                val hasNodeApplier = composerImpl.applier is NodeApplier
                if (!hasNodeApplier) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy
                com.bumptech.glide.d_2.k0(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = ComposeNodeCompanion.setCompositionLocalMap
                com.bumptech.glide.d_2.k0(composer, localMap, setLocalMap)
                val setKeyHash = ComposeNodeCompanion.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    NodeUpdates.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = ComposeNodeCompanion.setModifier
                com.bumptech.glide.d_2.k0(composer, materialized, setModifier)
                ScreenComposables.ToolbarConfig(ToolbarConfig(null, false, null, false, null, null, null, null, 255), 0.0f, null, composer, 8, 6)
                // Positive welcome points select a subtitle formatted with the point count, while
                // zero or negative points use a fixed subtitle; for example, 150 points takes the
                // first branch with arrayOf(150) as format arguments. Each branch opens its own
                // replace group with a distinct key, so switching branches replaces the group
                // instead of reusing its slots.
                val data: HeaderTexts = if (repository.rewardsSetting.pointsWelcomeGitfMember > 0) {
                    composerImpl.startReplaceGroup(-1692648715)
                    val tmpValue = HeaderTexts(com.bumptech.glide.d_2.o0(2131953780, composer),
                            com.bumptech.glide.d_2.p0(2131952886,
                            arrayOf<Any>(repository.rewardsSetting.pointsWelcomeGitfMember), composer))
                    composerImpl.end(false)
                    tmpValue
                } else {
                    composerImpl.startReplaceGroup(-1692298291)
                    val tmpValue1 = HeaderTexts(com.bumptech.glide.d_2.o0(2131953780, composer),
                            com.bumptech.glide.d_2.o0(2131953436, composer))
                    composerImpl.end(false)
                    tmpValue1
                }
                MessageComposables.header(data, composer, 0)
                androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 40f), composer)
                val loyaltyText = com.bumptech.glide.d_2.o0(2131953431, composer)
                val loyaltyStyle = ScreenComposables.subtitleStyle(composer)
                ProgressIndicator2.text(loyaltyText, androidx.compose.foundation.layout.a_2.t(modifierCompanion, 48f, 0.0f, 2), 0L, 0L, null, null, null, 0L,
                        null, TextAlign(3), 0L, 0, false, 0, 0, null, loyaltyStyle, composer, 48, 0, 65020)
                // The box uses the same fill element as the column, and its only child, the
                // button, is aligned bottomCenter within it.
                val boxPolicy = Box.rememberBoxMeasurePolicy(Alignment.topStart, false)
                val boxKeyHash = composerImpl.compositeKeyHash
                val boxLocalMap = composerImpl.currentCompositionLocalMap()
                val boxMaterialized = ComposedModifiers.materialize(composer, fillMaxSize)
                if (!hasNodeApplier) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.d_2.k0(composer, boxPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.k0(composer, boxLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    NodeUpdates.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                com.bumptech.glide.d_2.k0(composer, boxMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val buttonText = com.bumptech.glide.d_2.o0(2131951796, composer)
                val buttonVerticalPadding = 32f
                val buttonModifier = boxScope.a(androidx.compose.foundation.layout.a_2.u(modifierCompanion, DimensionResources.dimensionResource(2131165629, composer), buttonVerticalPadding,
                        DimensionResources.dimensionResource(2131165629, composer), buttonVerticalPadding), Alignment.bottomCenter)
                ScreenComposables.ActionButton(48, 0, colorA, colorB, composer, buttonModifier, buttonText, onClick, true)
                // The first end closes the box and the second closes the outer column; dropping or
                // reordering either would attach later content to the wrong parent.
                composerImpl.end(true)
                composerImpl.end(true)
            }
        } else {
            val modifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.a_2.q(modifierCompanion, paddingValues)
                    .then(androidx.compose.foundation.layout.d_2.c), Colors.white, rectangleShape)
            // For variant 3 the first capture is the push config and the second is the callback
            // that the accept button uses.
            val config = this.firstCapture as NotificationPushConfig
            val callback = this.secondCapture as Function1<*, *>
            val topArrangement = Arrangements.top
            val columnPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
            val composerImpl = composer as ComposerImpl
            val keyHash = composerImpl.compositeKeyHash
            val localMap = composerImpl.currentCompositionLocalMap()
            val materialized = ComposedModifiers.materialize(composer, modifier)
            val nodeFactory = ComposeNodeCompanion.nodeFactory
            val hasNodeApplier = composerImpl.applier is NodeApplier
            if (!hasNodeApplier) {
                com.bumptech.glide.d_2.U()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy
            com.bumptech.glide.d_2.k0(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = ComposeNodeCompanion.setCompositionLocalMap
            com.bumptech.glide.d_2.k0(composer, localMap, setLocalMap)
            val setKeyHash = ComposeNodeCompanion.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                NodeUpdates.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            val setModifier = ComposeNodeCompanion.setModifier
            com.bumptech.glide.d_2.k0(composer, materialized, setModifier)
            val titleTopPadding = androidx.compose.foundation.layout.a_2.v(modifierCompanion, 0.0f, 24f, 0.0f, 0.0f, 13)
            val horizontalPadding = 16f
            val titleModifier = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.a_2.t(titleTopPadding, horizontalPadding,
                    0.0f, 2), 1.0f)
            val title = config.title
            val emptyText = ""
            // A null title still emits the text node, with an empty string.
            val titleText = title ?: ""
            val titleBaseStyle = ScreenComposables.titleStyle(composer)
            val titleStyle = TextStyle.copyDefault(0, 16777214, kotlin.jvm.internal.k_2.j(2131099825, composer), 0L, 0L, 0L, null, titleBaseStyle, null,
                    null, null)
            BasicTextComposables.text(titleText, titleModifier, 0L, 0L, null, FontFamilyDefaults.bold, null, 0L, null, TextAlign(3), 0L, 2, false, 3, 0, null, titleStyle,
                    composer, 196656, 3120, 54748)
            val scrollPadding = androidx.compose.foundation.layout.a_2.r(modifierCompanion, horizontalPadding)
            val verticalPadding = 32f
            val scrollModifier = androidx.compose.foundation.a_2.s(ClipModifiers.clipContent(androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.a_2.v(scrollPadding,
                    0.0f, verticalPadding, 0.0f, 0.0f, 13), 1.0f)), androidx.compose.foundation.a_2.p(composer))
            // The message gets its own nested column node, built from scrollModifier and started
            // under the outer column.
            val messageColumnPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
            val messageKeyHash = composerImpl.compositeKeyHash
            val messageLocalMap = composerImpl.currentCompositionLocalMap()
            val messageMaterialized = ComposedModifiers.materialize(composer, scrollModifier)
            if (!hasNodeApplier) {
                com.bumptech.glide.d_2.U()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            com.bumptech.glide.d_2.k0(composer, messageColumnPolicy, setMeasurePolicy)
            com.bumptech.glide.d_2.k0(composer, messageLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != messageKeyHash) {
                NodeUpdates.updateCompositeKeyHash(messageKeyHash, composerImpl, messageKeyHash, setKeyHash)
            }
            com.bumptech.glide.d_2.k0(composer, messageMaterialized, setModifier)
            val messageModifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
            val message = config.message
            // A null message falls back to the same empty string used for the title.
            val messageText = message ?: emptyText
            val messageStyle = ScreenComposables.labelStyleWithColor(composer)
            BasicTextComposables.text(messageText, messageModifier, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, messageStyle,
                    composer, 48, 0, 65020)
            // Closes only the nested message column, so the button below is added to the outer
            // column after it.
            composerImpl.end(true)
            val buttonModifier = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.a_2.v(modifierCompanion,
                    0.0f, horizontalPadding, 0.0f, verticalPadding, 5), horizontalPadding, 0.0f, 2), 1.0f)
            val buttonText = com.bumptech.glide.d_2.o0(2131952642, composer)
            // The button's action binds both the callback and the config into a ConfigActionLambda
            // with variant number 2; the callback is not called directly here.
            val onAccept = ConfigActionLambda(callback, config, 2)
            ScreenComposables.ActionButton(432, 0, colorA, colorB, composer, buttonModifier, buttonText, onAccept, true)
            // Closes the outer column opened for variant 3.
            composerImpl.end(true)
        }
    }

    /**
     * Variant 0 wraps the ListItemState from secondCapture in a NavigationLambda and renders
     * ScreenAdapters.screen. Any other variant passes secondCapture as a Function1 to
     * BindingAdapters.screen. Both paths pass firstCapture as the Function0 and the two colors
     * unchanged.
     */
    fun onItemClick(it: ContentScope, composer: Composer?) {
        if (this.variant != 0) {
            val firstAction = this.firstCapture as Function0<Unit>
            val secondAction = this.secondCapture as Function1<*, *>
            BindingAdapters.screen(null, colorA, colorB, firstAction, secondAction, composer, 0, 1)
        } else {
            val firstAction = this.firstCapture as Function0<Unit>
            val navigate = NavigationLambda(this.secondCapture as ListItemState, 6)
            ScreenAdapters.screen(null, colorA, colorB, firstAction, navigate, composer, 0, 1)
        }
    }

    /**
     * Entry point for every variant: 0 and 1 call onItemClick without the flags, 2 uses the flags
     * for its own skip check, and all others forward them to renderContent as changed.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        if (this.variant != 0) {
            if (this.variant != 1) {
                if (this.variant == 2) {
                    o1 as androidx.compose.foundation.lazy.a_2
                    val composer = o2 as Composer?
                    val intValue = (o3 as Number).toInt()
                    // Mask 0x51 tests the force bit and the second slot: flags 0x10 allow skipping
                    // while the composer is skipping, but 0x11 or 0 do not.
                    if ((intValue and 0x51) == 0x10) {
                        val composerImpl = composer as ComposerImpl
                        if (composerImpl.skipping) {
                            composerImpl.skipToGroupEnd()
                            return Unit
                        }
                    }
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-1975590567)
                    val onItemClick = this.firstCapture as Function1<*, *>
                    val changed = composerImpl.changed(onItemClick)
                    val remembered = composerImpl.rememberedValue()
                    // A new action is built from onItemClick only when onItemClick changed or the
                    // slot is still empty; otherwise the remembered action is reused, so the top
                    // bar keeps the same instance across recompositions.
                    val function0 = (if (changed || remembered === ComposerEmpty.empty) tvi.webrtc.OutlinedCode.d(7, onItemClick, composerImpl) else remembered) as Function0<Unit>
                    composerImpl.end(false)
                    // The top bar is emitted before the section check, so it appears even when the
                    // loop below returns early.
                    MessageComposables.topBar(function0, null, composerImpl, 0, 2)
                    val sections = (this.secondCapture as HomeTabCustomization).sections
                    // The diary entry is only added when no section of that type exists.
                    if (sections !is Collection<*> || !sections.isEmpty()) {
                        for (element in sections) {
                            if (element.type === HomeTabCustomizationType.DIARY) {
                                return Unit
                            }
                        }
                    }
                    // For sections typed [A, B] with no DIARY type, the loop ends without
                    // returning and one DIARY section is emitted; for [DIARY], invoke returns
                    // before this point.
                    val section = HomeTabSection(HomeTabCustomizationType.DIARY, -1, true)
                    val sectionFlags = HomeTabSection.`$stable` or 0x6000
                    ChatMessageBubble.sectionItem(section, colorA, colorB, onItemClick, true, composerImpl, sectionFlags, 0)
                    return Unit
                } else {
                    // Variants 3, 4 and any other value outside 0 to 2 go to renderContent.
                    this.renderContent(o1 as PaddingValues, o2 as Composer?, (o3 as Number).toInt())
                }
            } else {
                val scope = o1 as ContentScope
                val composer = o2 as Composer?
                (o3 as Number).toInt()
                onItemClick(scope, composer)
            }
        } else {
            val scope = o1 as ContentScope
            val composer = o2 as Composer?
            (o3 as Number).toInt()
            onItemClick(scope, composer)
        }
        return Unit
    }
}
