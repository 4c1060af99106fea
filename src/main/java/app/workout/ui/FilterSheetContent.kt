/*
 * Emits one of three filter-sheet layouts into the Compose tree, chosen by the variant each
 * secondary constructor fixes. Each constructor packs its own arguments into the untyped state,
 * callback and onAction fields, and invoke casts them back per branch. Variant 0 builds a boxed
 * form: a toolbar, a separator, a message, a text field bound to a string state, and an inner box
 * holding an action button and a second button. Variant 1 builds a row of two weighted buttons.
 * Variant 2 reads an assignment state and emits nothing while it is loading. Otherwise it emits
 * one of two controls wired to the view model.
 */
package app.workout.ui

import actions.StateAction

import androidx.compose.foundation.layout.FillElement

import app.workout2.AssignProgramState
import app.workout2.WorkoutBaseViewModel

import assignment.AssignAction

import com.zalnerix.common.entities.uimodel.workout.FilterConfigData

import app.compose.common.CenterScreens

import ui.ToolbarConfig

import dialogs.DataItemEditDialogKt

import filters.FilterAction

import focus.FocusManager

import forms.Composables

import compose.graphics.ColorConstants
import compose.graphics.ColorValue

import keyboard.KeyboardAction

import androidx.compose.foundation.layout.Box
import app.ui.content.LayoutKeys
import layout.RowMeasure
import androidx.compose.foundation.layout.RowScope
import layout.RowWeight

import material.ProgressIndicator2
import material.StringBuilderAppender

import app.dispatch.ComposeNode

import platform.CompositionLocals
import platform.KeyboardController

import reconcile.ComposeNodeReconciler

import runtime.ComposeApplier
import androidx.compose.runtime.Composer
import runtime.ComposerEmpty
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import app.ui.ScreenComposables

import androidx.compose.ui.text.style.TextAlign

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions

import ui.Alignment2
import ui.MaterialThemeProvider
import ui.ModifierCompanion

/**
 * Composable content of the filter sheet; [variant] selects which of the three layouts is emitted.
 */
class FilterSheetContent private constructor(@JvmField val variant: Int,
                                             @JvmField val isEnabled: Boolean,
                                             @JvmField val textColor: Long,
                                             @JvmField val backgroundColor: Long,
                                             @JvmField val state: Any?,
                                             @JvmField val callback: Any?,
                                             @JvmField val onAction: Any?) : Function2<Composer, Int, Unit> {

    /**
     * Variant 2. The view model is stored in callback, the dialog state in state and the
     * assignment state in onAction, so the field names do not describe what they hold here.
     */
    constructor(
        isEnabled: Boolean,
        textColor: Long,
        backgroundColor: Long,
        assignState: MutableState<*>,
        dialogState: MutableState<*>,
        viewModel: WorkoutBaseViewModel
    ) : this(2, isEnabled, textColor, backgroundColor, dialogState, viewModel, assignState)

    /**
     * Variant 1. The nullable filter data is stored in state, onClick in callback and
     * onFilterAction in onAction.
     */
    constructor(
        isEnabled: Boolean,
        textColor: Long,
        onClick: () -> Unit,
        data: FilterConfigData?,
        backgroundColor: Long,
        onFilterAction: () -> Unit
    ) : this(1, isEnabled, textColor, backgroundColor, data, onClick, onFilterAction)

    /**
     * Variant 0. The arguments map directly: the string state goes to state, the no-argument
     * callback to callback and the string handler to onAction.
     */
    constructor(
        isEnabled: Boolean,
        state: MutableState<*>,
        textColor: Long,
        backgroundColor: Long,
        onAction: (String) -> Unit,
        callback: () -> Unit
    ) : this(0, isEnabled, textColor, backgroundColor, state, callback, onAction)

    /**
     * Every branch starts with the same skip test, then emits nodes in a fixed order. A layout
     * node must be started and its measure policy, local map, key hash and modifier set before its
     * children are emitted, and each such node is closed with end(true).
     */
    override fun invoke(composer: Composer, changed: Int) {
        val empty = ComposerEmpty.empty
        val shape = ColorConstants.rectangle
        val modifierCompanion = ModifierCompanion.instance
        val variant = this.variant
        val isEnabled = this.isEnabled
        val state = this.state
        val callback = this.callback
        val onAction = this.onAction
        when (variant) {
            0 -> {
                // The group is skipped only when the masked change bits equal 2 and the composer
                // reports it is skipping. For example, changed = 2 gives 2 and 0xb = 2, so it may
                // skip. changed = 3 gives 3 and always recomposes.
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.isSkipping()) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = composer as ComposerImpl
                // The keyboard controller and focus manager read here are handed to the
                // KeyboardAction used by the text field's keyboard actions.
                val currentData = composerImpl.consume(CompositionLocals.keyboardController) as KeyboardController
                val currentData2 = composerImpl.consume(CompositionLocals.focusManager) as FocusManager
                val fillElement: FillElement = androidx.compose.foundation.layout.d_2.c
                val background = androidx.compose.foundation.a_2.f(
                    fillElement,
                    kotlin.jvm.internal.k_2.j(2131100388, composerImpl),
                    shape)
                // Variant 0 requires state to be a MutableState whose value is a String. The value
                // is cast to String later for the field text and the blank check, and those casts
                // throw on any other value.
                val mutableState = state as
                        MutableState<Any>
                val aspect = onAction as
                        (String) -> Unit
                val callback = callback as
                        () -> Unit
                val boxCenter = LayoutKeys.top
                val topCenter = Alignment2.horizontalStart
                val boxMeasure = Box.measurePolicy(boxCenter, topCenter, composerImpl, 0)
                val compositeBack = composerImpl.compoundKeyHash
                val currentCompositeKeyHash =
                    composerImpl.currentLocalMap()
                val modifier = MaterialThemeProvider.materialize(composerImpl, background)
                val factory = ComposeNode.factory
                // The applier check is computed once and reused for both the outer and the inner
                // node. If the applier is not a ComposeApplier, emission stops by throwing
                // NullPointerException.
                val hasApplier = composerImpl.applier is ComposeApplier
                if (!hasApplier) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                // The node is created only while the composer is inserting. On recomposition the
                // existing node is reused instead.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.d_2.k0(
                    composerImpl,
                    boxMeasure,
                    ComposeNode.measurePolicySetter
                )
                com.bumptech.glide.d_2.k0(
                    composerImpl,
                    currentCompositeKeyHash,
                    ComposeNode.localMapSetter
                )
                val function2 = ComposeNode.keyHashSetter
                // The key hash is written only on insertion or when the remembered hash differs,
                // so a reused node whose hash is unchanged is not updated again.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeBack) {
                    ComposeNodeReconciler.updateKeyHash(
                        compositeBack,
                        composerImpl,
                        compositeBack,
                        function2
                    )
                }
                com.bumptech.glide.d_2.k0(
                    composerImpl,
                    modifier,
                    ComposeNode.modifierSetter
                )
                val toolbarTitle: String
                val titleGroupKey: Int
                val configuration: Int
                // isEnabled selects both the replace-group key and the string resource for the
                // title. The two outcomes therefore sit in separate groups and do not share slots.
                if (isEnabled) {
                    titleGroupKey = -1427410233
                    configuration = 2131952765
                } else {
                    titleGroupKey = -1427408577
                    configuration = 2131952687
                }
                toolbarTitle = tvi.webrtc.OutlinedCode.stringResourceInGroup(
                    composerImpl,
                    titleGroupKey,
                    configuration,
                    composerImpl,
                    false
                )
                val customTitleColor = kotlin.jvm.internal.k_2.j(2131100388, composerImpl)
                ScreenComposables.toolbar(
                    ToolbarConfig(toolbarTitle, false, null, false, null, ColorValue(customTitleColor), null, null, 222),
                    0.0f,
                    null,
                    composerImpl,
                    8,
                    6
                )
                // The separator is emitted directly under the toolbar and before the message text.
                CenterScreens.separator(null, 0, 0.0f, composerImpl, 0, 7)
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c(
                    modifierCompanion,
                    1.0f
                )
                // Both spacing values are shared below. 16 is used for the message padding, the
                // text field and the action button. 24 is used for the message padding, the inner
                // box and the spacer.
                val verticalSpace = 16f
                val dialogPadding = 24f
                val loadingOverlayModifier = androidx.compose.foundation.layout.a_2.s(
                    fillMaxSize,
                    verticalSpace,
                    dialogPadding
                )
                val message: String
                val messageGroupKey: Int
                val configuration2: Int
                // The message text follows the same isEnabled rule as the title, with its own pair
                // of group keys and resources.
                if (isEnabled) {
                    messageGroupKey = -1427393685
                    configuration2 = 2131953510
                } else {
                    messageGroupKey = -1427391909
                    configuration2 = 2131953126
                }
                message = tvi.webrtc.OutlinedCode.stringResourceInGroup(
                    composerImpl,
                    messageGroupKey,
                    configuration2,
                    composerImpl,
                    false
                )
                val style = ScreenComposables.bodyStyle(composerImpl)
                ProgressIndicator2.render(
                    message, loadingOverlayModifier, 0L, 0L, null, null, null, 0L, null, TextAlign(1), 0L, 0,
                    false, 0, 0, null, style, composerImpl, 48, 0, 65020
                )
                val formLabelModifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.d_2.c(
                        modifierCompanion,
                        1.0f
                    ), verticalSpace, 0.0f, 2
                )
                val errorMessage = mutableState.value as
                        String
                // The field's change handler is remembered without any changed() key. It is built
                // only when the slot is empty on first composition and reused on every later
                // recomposition.
                composerImpl.startReplaceGroup(-1427377763)
                val onNameChanged = composerImpl.rememberedValue()
                val onNameChanged2 = (if (onNameChanged === empty) {
                    StringBuilderAppender.storeCallback(
                        mutableState,
                        28,
                        composerImpl
                    )
                } else {
                    onNameChanged
                }) as (String) -> Unit
                composerImpl.end(false)
                // The field shows the current string state and reports edits through the
                // remembered handler. Its keyboard action uses the controller and focus manager
                // consumed above.
                Composables.textField(
                    formLabelModifier,
                    errorMessage,
                    false,
                    0,
                    false,
                    false,
                    false,
                    onNameChanged2,
                    FieldColors.standard,
                    null,
                    KeyboardOptions(
                        null,
                        0,
                        7,
                        119
                    ),
                    KeyboardActions(
                        KeyboardAction(
                            currentData,
                            currentData2,
                            2
                        ), null, 62
                    ),
                    null,
                    null,
                    0,
                    composerImpl,
                    113246214,
                    6,
                    29308
                )
                // This modifier, built from the fill element with top and bottom padding values of
                // 32 and 24, becomes the modifier of the inner centered box. That box holds the
                // two buttons.
                val horizontalPadding = androidx.compose.foundation.layout.a_2.v(
                    fillElement,
                    0.0f,
                    32.0f,
                    0.0f,
                    dialogPadding,
                    5
                )
                val rowMeasure = Box.measurePolicy(
                    LayoutKeys.center,
                    topCenter,
                    composerImpl,
                    6
                )
                val compositeBack2 = composerImpl.compoundKeyHash
                val currentCompositeKeyHash2 =
                    composerImpl.currentLocalMap()
                val modifier2 = MaterialThemeProvider.materialize(composerImpl, horizontalPadding)
                if (!hasApplier) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                // The inner box goes through the same start, create-or-reuse and setter sequence
                // as the outer box. It uses the center layout key and the measure policy built
                // just above.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.d_2.k0(composerImpl, rowMeasure, ComposeNode.measurePolicySetter)
                com.bumptech.glide.d_2.k0(
                    composerImpl,
                    currentCompositeKeyHash2,
                    ComposeNode.localMapSetter
                )
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeBack2) {
                    ComposeNodeReconciler.updateKeyHash(
                        compositeBack2,
                        composerImpl,
                        compositeBack2,
                        function2
                    )
                }
                com.bumptech.glide.d_2.k0(
                    composerImpl,
                    modifier2,
                    ComposeNode.modifierSetter
                )

                val tapToggleModifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.d_2.c(
                        modifierCompanion,
                        1.0f
                    ), verticalSpace, 0.0f, 2
                )

                val titleText = com.bumptech.glide.d_2.o0(2131951767, composerImpl)
                // The button flag is true only when the text has a non-whitespace character. For
                // example, "" or "  " gives false, and "a" gives true.
                val toggle = !(mutableState.value as String).isBlank()
                // The submit action is rebuilt when composer.changed reports a new onAction
                // handler, or when the slot is empty. Otherwise the remembered StateAction is
                // reused, so a replaced handler is picked up on the next composition.
                composerImpl.startReplaceGroup(-1822112194)
                val actionChanged = composerImpl.changed(aspect)
                var onToggle = composerImpl.rememberedValue()
                if (actionChanged || onToggle === empty) {
                    onToggle = StateAction(8, mutableState, aspect)
                    composerImpl.updateRememberedValue(onToggle)
                }
                val onSubmit = onToggle as () -> Unit
                composerImpl.end(false)

                // The remembered submit action and the non-blank flag are both passed to the
                // action button, together with the colors from the constructor.
                ScreenComposables.actionButton(
                    384,
                    0,
                    textColor,
                    backgroundColor,
                    composerImpl,
                    tapToggleModifier,
                    titleText,
                    onSubmit,
                    toggle
                )

                val spacerModifier =
                    androidx.compose.foundation.layout.d_2.d(modifierCompanion, dialogPadding)
                androidx.compose.foundation.layout.a_2.f(spacerModifier, composerImpl)

                // The second button runs the no-argument callback passed to the variant 0
                // constructor.
                DataItemEditDialogKt.button(
                    null,
                    com.bumptech.glide.d_2.o0(
                        2131951699,
                        composerImpl
                    ),
                    false,
                    null,
                    textColor,
                    callback,
                    composerImpl,
                    0,
                    13
                )
                // The first end(true) closes the inner centered box and the second closes the
                // outer box. Reordering the emits above would nest nodes differently.
                composerImpl.end(true)
                composerImpl.end(true)
                return
            }

            1 -> {
                // Same skip rule as variant 0: the masked bits must equal 2 and the composer must
                // be skipping.
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.isSkipping()) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val background = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.d_2.c(
                        modifierCompanion,
                        1.0f
                    ),
                    kotlin.jvm.internal.k_2.j(2131099816, composer),
                    shape
                )
                // In this branch callback holds onClick, state holds the nullable FilterConfigData
                // and onAction holds onFilterAction.
                val editFilters = callback as
                        () -> Unit
                val clearableLabelState = state as
                        FilterConfigData?
                val callbackState = onAction as
                        () -> Unit
                // A row measure policy with the start key and top vertical alignment lays out the
                // two buttons side by side.
                val titleAlignment = RowMeasure.measurePolicy(
                    LayoutKeys.start,
                    Alignment2.verticalTop,
                    composer,
                    0
                )
                val layoutAxis = composer as ComposerImpl
                val horizontalGapDp = layoutAxis.compoundKeyHash
                val currentCompositeKeyHash5 = layoutAxis.currentLocalMap()
                val action = MaterialThemeProvider.materialize(composer, background)
                val factory = ComposeNode.factory
                // The applier check and node setup mirror variant 0, applied to the single row
                // node.
                if (layoutAxis.applier !is ComposeApplier) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                layoutAxis.startReusableNode()
                if (layoutAxis.inserting) {
                    layoutAxis.createNode(factory)
                } else {
                    layoutAxis.useNode()
                }
                com.bumptech.glide.d_2.k0(
                    composer,
                    titleAlignment,
                    ComposeNode.measurePolicySetter
                )
                com.bumptech.glide.d_2.k0(
                    composer,
                    currentCompositeKeyHash5,
                    ComposeNode.localMapSetter
                )
                val function2 = ComposeNode.keyHashSetter
                if (layoutAxis.inserting || layoutAxis.rememberedValue() != horizontalGapDp) {
                    ComposeNodeReconciler.updateKeyHash(
                        horizontalGapDp,
                        layoutAxis,
                        horizontalGapDp,
                        function2
                    )
                }
                com.bumptech.glide.d_2.k0(
                    composer,
                    action,
                    ComposeNode.modifierSetter
                )
                // Both row children are given weight 1.0f through RowScope, and the first also
                // gets padding values of 16 and 8.
                val extraLabelModifier = RowScope.INSTANCE
                val titleText = RowWeight.weight(
                    extraLabelModifier,
                    modifierCompanion,
                    1.0f
                )
                val outerPadding = 16f
                val innerPadding = 8f
                val baseLabelModifier =
                    androidx.compose.foundation.layout.a_2.v(
                        titleText,
                        0.0f,
                        outerPadding,
                        innerPadding,
                        outerPadding, 1
                    )
                val activeCount: String = com.bumptech.glide.d_2.o0(
                    2131952730,
                    composer
                )
                // The first button takes isEnabled and runs the onClick callback.
                DataItemEditDialogKt.button(
                    baseLabelModifier,
                    activeCount,
                    isEnabled,
                    null,
                    textColor,
                    editFilters,
                    composer,
                    0,
                    8
                )
                val v1ValueModifier =
                    androidx.compose.foundation.layout.a_2.v(
                        RowWeight.weight(
                            extraLabelModifier,
                            modifierCompanion,
                            1.0f
                        ), 0.0f, 0.0f, innerPadding, 0.0f, 11
                    )
                // The second button's flag is true only when the data is non-null and
                // filterSelected is non-empty. For example, null data gives false, an empty
                // selection gives false, and one selected entry gives true.
                val filterSelected = clearableLabelState?.filterSelected
                val v1Value =
                    if (filterSelected != null) {
                        filterSelected.isEmpty()
                    } else {
                        true
                    }
                val bottomSpace = !v1Value
                val clearLabel = com.bumptech.glide.d_2.o0(2131951709, composer)
                // The FilterAction wrapping onFilterAction is remembered and rebuilt only when
                // composer.changed reports a different callback, or when the slot is empty.
                layoutAxis.startReplaceGroup(-837431166)
                val button2 = layoutAxis.changed(callbackState)
                var rememberedAction = layoutAxis.rememberedValue()
                if (button2 || rememberedAction === empty) {
                    rememberedAction = FilterAction(callbackState, 0)
                    layoutAxis.updateRememberedValue(rememberedAction)
                }
                val titleConfig = rememberedAction as () -> Unit
                layoutAxis.end(false)
                com.bumptech.glide.c_2.t(
                    0,
                    4,
                    textColor,
                    backgroundColor,
                    composer,
                    v1ValueModifier,
                    null,
                    clearLabel,
                    titleConfig,
                    bottomSpace
                )

                // Closes the row node opened above.
                layoutAxis.end(true)
                return
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    val composer2 = composer as ComposerImpl
                    if (composer2.isSkipping()) {
                        composer2.skipToGroupEnd()
                        return
                    }
                }

                // onAction holds the assignment state in this variant. While it reports loading,
                // the branch returns without emitting anything.
                val assignState = (onAction as State<AssignProgramState>).value
                if (assignState.isLoading) return

                // isEnabled chooses between two replace groups with distinct keys, so switching it
                // swaps the emitted control instead of updating it in place.
                if (isEnabled) {
                    val imeActionState = composer as ComposerImpl
                    imeActionState.startReplaceGroup(-594814940)
                    val imeActionModifier =
                        androidx.compose.foundation.layout.d_2.c(
                            modifierCompanion,
                            1.0f
                        )
                    val keyboardOptionsState = com.bumptech.glide.d_2.o0(
                        2131951715,
                        imeActionState
                    )
                    // The callback built from the dialog state is remembered without a changed()
                    // key. It is created once, when the slot is empty, and reused afterwards.
                    imeActionState.startReplaceGroup(812103558)
                    val imeAction = state as MutableState<Any>
                    val currentCompositeKeyHash5 = imeActionState.rememberedValue()
                    val function2 = (if (currentCompositeKeyHash5 === empty) {
                        tvi.webrtc.OutlinedCode.c(
                            imeAction,
                            25,
                            imeActionState
                        )
                    } else {
                        currentCompositeKeyHash5
                    }) as () -> Unit
                    imeActionState.end(false)
                    // Both branches use the same string resource for this label.
                    val fillMaxSize: String = com.bumptech.glide.d_2.o0(
                        2131951693,
                        imeActionState
                    )
                    // callback holds the view model in this variant. The enabled branch wraps it
                    // in AssignAction variant 0 and the disabled branch in variant 1.
                    val style = callback as WorkoutBaseViewModel
                    com.bumptech.glide.c_2.K(
                        imeActionModifier,
                        keyboardOptionsState,
                        false,
                        function2,
                        fillMaxSize,
                        false,
                        textColor,
                        backgroundColor,
                        AssignAction(
                            style,
                            0
                        ),
                        false,
                        imeActionState,
                        3078,
                        548
                    )
                    imeActionState.end(false)
                } else {
                    val button2 = composer as ComposerImpl
                    button2.startReplaceGroup(-594111364)
                    val color2 = com.bumptech.glide.d_2.o0(
                        2131951693,
                        button2
                    )
                    val snackbarHost = callback as
                            WorkoutBaseViewModel
                    com.bumptech.glide.c_2.t(
                        0,
                        13,
                        textColor,
                        backgroundColor,
                        button2,
                        null,
                        null,
                        color2,
                        AssignAction(snackbarHost, 1),
                        false
                    )
                    button2.end(false)
                }
                return
            }
        }
    }

}
