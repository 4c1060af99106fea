/*
 * Builds one of three Compose screens from a single function object whose private constructor
 * stores up to four untyped payloads and a Long. The public constructors fix `kind` to 0, 1 or 2,
 * and `render` casts the payloads back by slot to match the constructor that was used. Kind 0 lays
 * out a column holding a title, two clickable text rows and a button row. Kind 1 lays out a card
 * holding a title, unit labels, a duration input backed by remembered state, a divider and back
 * and confirm buttons. Kind 2 passes a top-bar lambda and a body lambda to `SlotLayout.layout`.
 * Every node is emitted the same way, and each `startReusableNode` or `startReplaceGroup` must be
 * closed by a matching `end` in strict nesting order.
 */
package app.dialog2

import actions.StateActionLambda
import checks.Equality
import com.zalnerix.home.HomeActivity
import content.ButtonLabelLambda
import corners.DpCornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import corners.RoundedShapes
import graphics.Shapes
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnLayout
import app.ui.content.RowLayout
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import material.SlotLayout
import material.StateLambdas
import material.Texts
import navigation.HomeBodyLambda
import node.NodeOps
import picker.DurationInputs
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import runtime.ComposerCompanion
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import runtime.StructuralPolicy
import app.nav.tabs.HomeTab
import theme.AppTypography
import time.TimeValue
import toolbar.TopBarContentLambda
import androidx.compose.ui.Alignment
import ui.ComposedModifiers
import ui.ModifierCompanion
import updates.KeyHashUpdates
import widgets.Dividers

/**
 * Composable body shared by three screens; [kind] selects which one is drawn.
 */
class HomeContentLambda private constructor(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val amount: Long,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Kind 0: `first` is the title, and `second` to `fourth` are three no-argument callbacks.
     * `amount` is later given to `ButtonLabelLambda` with tag 9 for the single button.
     */
    constructor(
        first: String,
        second: Function0<Unit>,
        third: Function0<Unit>,
        fourth: Function0<Unit>,
        amount: Long,
    ) : this(
        kind = 0,
        first = first,
        second = second,
        third = third,
        fourth = fourth,
        amount = amount,
    )

    /**
     * Kind 1 takes its parameters in a different order from the fields: `third` is the initial
     * `TimeValue` and `fourth` is a one-argument callback. `render` reads them back from exactly
     * these slots, so storing them elsewhere would make its casts throw `ClassCastException`.
     */
    constructor(
        third: TimeValue,
        first: String,
        second: Function0<Unit>,
        fourth: Function1<*, Unit>,
        amount: Long,
    ) : this(
        kind = 1,
        first = first,
        second = second,
        third = third,
        fourth = fourth,
        amount = amount,
    )

    /**
     * Kind 2 stores the activity in `third` and the local mutable state in `fourth`, and `render`
     * casts them from those slots. Because the primary constructor is private, `kind` can only be
     * 0, 1 or 2.
     */
    constructor(
        first: HomeTab,
        amount: Long,
        second: State<*>,
        activity: HomeActivity,
        local: MutableState<*>,
    ) : this(
        kind = 2,
        first = first,
        second = second,
        third = activity,
        fourth = local,
        amount = amount,
    )

    /**
     * Reads the shared alignment, shape, empty-slot marker and base modifier once, then emits the
     * tree for the branch selected by `kind`. Every branch ends with an explicit return, so no
     * branch falls through into the next.
     */
    fun render(composer: Composer, changed: Int) {
        val top = Alignment.top
        val start = Alignment.start
        val empty = ComposerCompanion.empty
        val rectangle = Shapes.rectangle
        val modifier = ModifierCompanion.instance
        when (kind) {
            0 -> {
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 0xb) == 2) {
                    // Example of the mask: changed = 2 gives 2 and changed = 6 gives 2 as well,
                    // because bit 4 is outside 0xb, so both may skip. changed = 3 gives 3, so
                    // composition continues.
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The outer modifier starts from the companion instance and passes it, a color
                // looked up by resource id through the composer, and the rectangle shape to the
                // helper.
                val background = androidx.compose.foundation.a_2.f(
                    modifier,
                    kotlin.jvm.internal.k_2.j(2131100388, composer),
                    rectangle
                )
                val padding = 16f
                // The padding helper receives 16 three times and 0.0 once, followed by the
                // trailing mask 8 as written.
                val padded = androidx.compose.foundation.layout.a_2.v(background, padding, padding, padding, 0.0f, 8)
                // These casts depend on the slot layout set by the kind-0 constructor.
                val title = first as String
                val onClickPush = second as () -> Unit
                val onClickProfile = third as () -> Unit
                val onClickPlan = fourth as () -> Unit
                // The outer column uses top arrangement and start alignment, and its policy is
                // created before the node so the setters below can apply it.
                val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, start, composer, 48)
                val composerImpl = composer as ComposerImpl
                // The key hash and composition locals are captured before the node starts, because
                // the setters below write these exact values into it.
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap()
                val columnModifier = ComposedModifiers.materialize(composer, padded)
                val nodeConstructor = NodeOps.nodeConstructor
                // The applier check is made once and reused before each node emission in this
                // branch. If it fails, the helper is called and a `NullPointerException` is thrown
                // before any node is started.
                val hasApplier = composerImpl.applier is Applier
                if (!hasApplier) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                // This node stays open across all the children below and is closed by the last
                // `end(true)` of this branch.
                composerImpl.startReusableNode()
                // While inserting, a new node is made with `nodeConstructor`. Otherwise the
                // existing node is reused, and the setters that follow update it in place.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                // Every node in this file receives its measure policy, locals, key hash and
                // modifier in this order, through the same helper and setter objects.
                com.bumptech.glide.d_2.k0(composer, columnPolicy, setMeasurePolicy)
                val setLocals = NodeOps.setCompositionLocals
                com.bumptech.glide.d_2.k0(composer, columnLocals, setLocals)
                val setKeyHash = NodeOps.setCompositeKeyHash
                // The key hash is written only on insert or when the remembered value differs, so
                // recomposing with an unchanged hash skips the write.
                if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), columnHash)) {
                    KeyHashUpdates.apply(columnHash, composerImpl, columnHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                com.bumptech.glide.d_2.k0(composer, columnModifier, setModifier)
                Texts.text(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTypography.titleTextStyle(composer), composer, 0, 0, 65534
                )
                // The helper takes a modifier derived with the value 24. The same call before the
                // button row uses 26.
                androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.d(modifier, 24f), composer)
                // The row modifier is derived with 1.0, and the same value is used for the profile
                // row and the button row.
                val pushRow = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val startArrangement = Arrangements.start
                // The push row uses start arrangement, top alignment and flags 0. The profile row
                // reuses this arrangement and the same flags.
                val pushRowPolicy = RowLayout.rowMeasurePolicy(startArrangement, top, composer, 0)
                val pushRowHash = composerImpl.compoundKeyHash
                val pushRowLocals = composerImpl.currentCompositionLocalMap()
                val pushRowModifier = ComposedModifiers.materialize(composer, pushRow)
                if (!hasApplier) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.d_2.k0(composer, pushRowPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.k0(composer, pushRowLocals, setLocals)
                if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), pushRowHash)) {
                    KeyHashUpdates.apply(pushRowHash, composerImpl, pushRowHash, setKeyHash)
                }
                com.bumptech.glide.d_2.k0(composer, pushRowModifier, setModifier)
                val verticalPadding = 14f
                // The vertical padding value of 14 is also used for the profile row, so both text
                // rows are spaced alike.
                val pushPadded = androidx.compose.foundation.layout.a_2.t(modifier, 0.0f, verticalPadding, 1)
                // Each replace group key is a fixed integer, and the profile row uses a different
                // key, so the remembered click handlers of the two rows never share a slot.
                composerImpl.startReplaceGroup(1218795523)
                val pushChanged = composerImpl.changed(onClickPush)
                val rememberedPush = composerImpl.rememberedValue()
                // A new click wrapper is built with tag 17 when `onClickPush` changed or the slot
                // is still empty. Otherwise the remembered object is reused, and the cast assumes
                // it is a no-argument function.
                val pushClick = (if (pushChanged || rememberedPush === empty) {
                    tvi.webrtc.OutlinedCode.h(onClickPush, 17, composerImpl)
                } else {
                    rememberedPush
                }) as () -> Unit
                // `end(false)` closes the replace group and not a node, so the push row node stays
                // open for the text below.
                composerImpl.end(false)
                val pushClickable = androidx.compose.foundation.a_2.l(pushPadded, false, null, pushClick, 7)
                // The label string is read by resource id through the composer and styled with the
                // headline style. The clickable modifier built above is passed as the second
                // argument.
                Texts.text(
                    com.bumptech.glide.d_2.o0(2131953640, composer), pushClickable, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, AppTypography.headlineStyle(composer), composer, 0, 0, 65532
                )
                // This closes the push row node, whose only child is the text.
                composerImpl.end(true)
                // The profile row repeats the push row's steps with its own node, group key
                // 1218809382 and wrapper tag 18.
                val profileRow = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val profileRowPolicy = RowLayout.rowMeasurePolicy(startArrangement, top, composer, 0)
                val profileRowHash = composerImpl.compoundKeyHash
                val profileRowLocals = composerImpl.currentCompositionLocalMap()
                val profileRowModifier = ComposedModifiers.materialize(composer, profileRow)
                if (!hasApplier) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.d_2.k0(composer, profileRowPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.k0(composer, profileRowLocals, setLocals)
                if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), profileRowHash)) {
                    KeyHashUpdates.apply(profileRowHash, composerImpl, profileRowHash, setKeyHash)
                }
                com.bumptech.glide.d_2.k0(composer, profileRowModifier, setModifier)
                val profilePadded = androidx.compose.foundation.layout.a_2.t(modifier, 0.0f, verticalPadding, 1)
                composerImpl.startReplaceGroup(1218809382)
                val profileChanged = composerImpl.changed(onClickProfile)
                val rememberedProfile = composerImpl.rememberedValue()
                // The same remember rule applies as for the push row: rebuild on a changed
                // callback or an empty slot, otherwise reuse.
                val profileClick = (if (profileChanged || rememberedProfile === empty) {
                    tvi.webrtc.OutlinedCode.h(onClickProfile, 18, composerImpl)
                } else {
                    rememberedProfile
                }) as () -> Unit
                composerImpl.end(false)
                val profileClickable = androidx.compose.foundation.a_2.l(profilePadded, false, null, profileClick, 7)
                Texts.text(
                    com.bumptech.glide.d_2.o0(2131952638, composer), profileClickable, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, AppTypography.headlineStyle(composer), composer, 0, 0, 65532
                )
                // This closes the profile row. The next helper call and the button row are still
                // children of the outer column.
                composerImpl.end(true)
                androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.d(modifier, 26f), composer)
                val buttonRow = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                // The button row uses space-between arrangement, top alignment and flags 6, unlike
                // the two text rows, which use start arrangement and flags 0.
                val buttonRowPolicy = RowLayout.rowMeasurePolicy(Arrangements.spaceBetween, top, composer, 6)
                val buttonRowHash = composerImpl.compoundKeyHash
                val buttonRowLocals = composerImpl.currentCompositionLocalMap()
                val buttonRowModifier = ComposedModifiers.materialize(composer, buttonRow)
                if (!hasApplier) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.d_2.k0(composer, buttonRowPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.k0(composer, buttonRowLocals, setLocals)
                if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), buttonRowHash)) {
                    KeyHashUpdates.apply(buttonRowHash, composerImpl, buttonRowHash, setKeyHash)
                }
                com.bumptech.glide.d_2.k0(composer, buttonRowModifier, setModifier)
                // `onClickPlan` is passed straight to the button without a remembered wrapper. The
                // label is a remembered composable lambda built from `amount` with tag 9 under a
                // fixed key.
                com.bumptech.glide.c_2.F0(
                    onClickPlan, null, false, null,
                    ComposableLambdas.rememberComposableLambda(260462044, ButtonLabelLambda(amount, 9), composer),
                    composer, 805306368, 510
                )
                // The first `end(true)` closes the button row and the second closes the outer
                // column. Swapping or dropping either one would unbalance the node stack.
                composerImpl.end(true)
                composerImpl.end(true)
                return
            }
            1 -> {
                // This uses the same skip test as kind 0: the low bits of `changed` equal to 2
                // with the composer skipping means nothing is emitted.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = composer as ComposerImpl
                // On the first composition the remembered slot is empty, so a state is created
                // from the `TimeValue` in `third` with the structural policy and stored. After
                // that the stored state is returned, and a new `third` does not reset it.
                composerImpl.startReplaceGroup(-669025472)
                val initialTime = third as TimeValue
                var rememberedState = composerImpl.rememberedValue()
                if (rememberedState === empty) {
                    rememberedState = kotlin.jvm.internal.k_2.u(initialTime, StructuralPolicy.instance)
                    composerImpl.updateRememberedValue(rememberedState)
                }
                // The cast to `MutableState` relies on this slot holding only the value written
                // just above.
                val timeState = rememberedState as MutableState<*>
                composerImpl.end(false)
                // The corner size of 4 is used for all four corners of the rounded clip shape.
                val cornerSize = DpCornerSize(4)
                val defaultShape = RoundedShapes.defaultShape
                // The card modifier first applies the rounded shape to the base modifier, then
                // passes the result, a resource color and the rectangle shape to the helper.
                val card = androidx.compose.foundation.a_2.f(
                    androidx.compose.ui.draw.a_2.b(
                        modifier,
                        RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize)
                    ),
                    kotlin.jvm.internal.k_2.j(2131099690, composerImpl),
                    rectangle
                )
                val title = first as String
                val onClickBack = second as () -> Unit
                // `onConfirm` keeps a star-projected `Function1` type, and it is passed on only to
                // `StateActionLambda` together with `timeState`.
                val onConfirm = fourth as Function1<*, Unit>
                val topArrangement = Arrangements.top
                // The card column uses top arrangement, start alignment and flags 0. It stays open
                // until the last `end(true)` of this branch.
                val cardPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, start, composerImpl, 0)
                val cardHash = composerImpl.compoundKeyHash
                val cardLocals = composerImpl.currentCompositionLocalMap()
                val cardModifier = ComposedModifiers.materialize(composerImpl, card)
                val nodeConstructor = NodeOps.nodeConstructor
                val hasApplier = composerImpl.applier is Applier
                if (!hasApplier) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                com.bumptech.glide.d_2.k0(composerImpl, cardPolicy, setMeasurePolicy)
                val setLocals = NodeOps.setCompositionLocals
                com.bumptech.glide.d_2.k0(composerImpl, cardLocals, setLocals)
                val setKeyHash = NodeOps.setCompositeKeyHash
                if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), cardHash)) {
                    KeyHashUpdates.apply(cardHash, composerImpl, cardHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                com.bumptech.glide.d_2.k0(composerImpl, cardModifier, setModifier)
                // The title row has no modifier of its own and materializes the bare base
                // modifier.
                val titleRowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, top, composerImpl, 0)
                val titleRowHash = composerImpl.compoundKeyHash
                val titleRowLocals = composerImpl.currentCompositionLocalMap()
                val titleRowModifier = ComposedModifiers.materialize(composerImpl, modifier)
                if (!hasApplier) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.d_2.k0(composerImpl, titleRowPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.k0(composerImpl, titleRowLocals, setLocals)
                if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), titleRowHash)) {
                    KeyHashUpdates.apply(titleRowHash, composerImpl, titleRowHash, setKeyHash)
                }
                com.bumptech.glide.d_2.k0(composerImpl, titleRowModifier, setModifier)
                // The value 24 is used on all four sides of the title and again for the body
                // column's modifier.
                val padding = 24f
                Texts.text(
                    title, androidx.compose.foundation.layout.a_2.u(modifier, padding, padding, padding, padding),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTypography.dialogTitleTextStyle(composerImpl), composerImpl, 48, 0, 65532
                )
                // This closes the title row. The body column then opens as the card's next child.
                composerImpl.end(true)
                val body = androidx.compose.foundation.layout.a_2.r(modifier, padding)
                val bodyPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, start, composerImpl, 0)
                val bodyHash = composerImpl.compoundKeyHash
                val bodyLocals = composerImpl.currentCompositionLocalMap()
                val bodyModifier = ComposedModifiers.materialize(composerImpl, body)
                if (!hasApplier) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.d_2.k0(composerImpl, bodyPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.k0(composerImpl, bodyLocals, setLocals)
                if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), bodyHash)) {
                    KeyHashUpdates.apply(bodyHash, composerImpl, bodyHash, setKeyHash)
                }
                com.bumptech.glide.d_2.k0(composerImpl, bodyModifier, setModifier)
                // Row of unit labels above the duration input.
                val unitsRow = androidx.compose.foundation.layout.a_2.v(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                    0.0f, 0.0f, 0.0f, 16f, 7
                )
                // The units row is centered with top alignment and flags 6, and it holds three
                // equal-weight cells.
                val unitsRowPolicy = RowLayout.rowMeasurePolicy(Arrangements.center, top, composerImpl, 6)
                val unitsRowHash = composerImpl.compoundKeyHash
                val unitsRowLocals = composerImpl.currentCompositionLocalMap()
                val unitsRowModifier = ComposedModifiers.materialize(composerImpl, unitsRow)
                if (!hasApplier) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.d_2.k0(composerImpl, unitsRowPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.k0(composerImpl, unitsRowLocals, setLocals)
                if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), unitsRowHash)) {
                    KeyHashUpdates.apply(unitsRowHash, composerImpl, unitsRowHash, setKeyHash)
                }
                com.bumptech.glide.d_2.k0(composerImpl, unitsRowModifier, setModifier)
                val rowScope = RowScopeInstance.instance
                // Each of the three cells gets weight 1.0, so they share the row width equally
                // after padding. The gap of 12 is passed once for the hours and seconds cells and
                // twice for the minutes cell.
                val hoursWeighted = RowScope.weight(rowScope, modifier, 1.0f)
                val gap = 12f
                val hoursCell = androidx.compose.foundation.layout.a_2.v(hoursWeighted, 0.0f, 0.0f, gap, 0.0f, 11)
                val centerHorizontally = Alignment.centerHorizontally
                // Each unit cell is a column with horizontally centered content and flags 48.
                val hoursPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, centerHorizontally, composerImpl, 48)
                val hoursHash = composerImpl.compoundKeyHash
                val hoursLocals = composerImpl.currentCompositionLocalMap()
                val hoursModifier = ComposedModifiers.materialize(composerImpl, hoursCell)
                if (!hasApplier) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.d_2.k0(composerImpl, hoursPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.k0(composerImpl, hoursLocals, setLocals)
                if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), hoursHash)) {
                    KeyHashUpdates.apply(hoursHash, composerImpl, hoursHash, setKeyHash)
                }
                com.bumptech.glide.d_2.k0(composerImpl, hoursModifier, setModifier)
                // The unit labels are string literals, while the kind-0 row labels are read from
                // resources.
                Texts.text(
                    "h", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTypography.captionTextStyle(composerImpl), composerImpl, 6, 0, 65534
                )
                composerImpl.end(true)
                val minutesCell = androidx.compose.foundation.layout.a_2.v(
                    RowScope.weight(rowScope, modifier, 1.0f), gap, 0.0f, gap, 0.0f, 10
                )
                val minutesPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, centerHorizontally, composerImpl, 48)
                val minutesHash = composerImpl.compoundKeyHash
                val minutesLocals = composerImpl.currentCompositionLocalMap()
                val minutesModifier = ComposedModifiers.materialize(composerImpl, minutesCell)
                if (!hasApplier) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.d_2.k0(composerImpl, minutesPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.k0(composerImpl, minutesLocals, setLocals)
                if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), minutesHash)) {
                    KeyHashUpdates.apply(minutesHash, composerImpl, minutesHash, setKeyHash)
                }
                com.bumptech.glide.d_2.k0(composerImpl, minutesModifier, setModifier)
                Texts.text(
                    "min", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTypography.captionTextStyle(composerImpl), composerImpl, 6, 0, 65534
                )
                composerImpl.end(true)
                val secondsCell = androidx.compose.foundation.layout.a_2.v(
                    RowScope.weight(rowScope, modifier, 1.0f), gap, 0.0f, 0.0f, 0.0f, 14
                )
                val secondsPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, centerHorizontally, composerImpl, 48)
                val secondsHash = composerImpl.compoundKeyHash
                val secondsLocals = composerImpl.currentCompositionLocalMap()
                val secondsModifier = ComposedModifiers.materialize(composerImpl, secondsCell)
                if (!hasApplier) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.d_2.k0(composerImpl, secondsPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.k0(composerImpl, secondsLocals, setLocals)
                if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), secondsHash)) {
                    KeyHashUpdates.apply(secondsHash, composerImpl, secondsHash, setKeyHash)
                }
                com.bumptech.glide.d_2.k0(composerImpl, secondsModifier, setModifier)
                Texts.text(
                    "s", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTypography.captionTextStyle(composerImpl), composerImpl, 6, 0, 65534
                )
                composerImpl.end(true)
                // The first `end(true)` closes the seconds cell and the second closes the units
                // row. The body column stays open for the duration input.
                composerImpl.end(true)
                // The input color is read by resource id through the composer.
                val inputColor = kotlin.jvm.internal.k_2.j(2131099841, composerImpl)
                // The input value is read from `timeState` at this point, so the duration input
                // always shows the current state value.
                val value = timeState.value as TimeValue
                val inputStyle = AppTypography.captionTextStyle(composerImpl)
                val leadingContent = HomeComposableSingletons.pickerLeadingContent
                val trailingContent = HomeComposableSingletons.pickerTrailingContent
                // This replace group holds the change handler, which is built by
                // `StateLambdas.rememberLambda` with tag 11 from `timeState` when the slot is
                // empty.
                composerImpl.startReplaceGroup(-1846415074)
                var rememberedChange = composerImpl.rememberedValue()
                if (rememberedChange === empty) {
                    rememberedChange = StateLambdas.rememberLambda(timeState, 11, composerImpl)
                }
                val onValueChange = rememberedChange as Function1<*, Unit>
                composerImpl.end(false)
                // The duration input receives the current value, the leading and trailing
                // singleton content, the change handler, the color and the caption style. It is
                // the last child of the body column.
                DurationInputs.durationInput(
                    null, value, false, null, null, null, leadingContent, trailingContent, null, onValueChange,
                    inputColor, inputStyle, composerImpl, 819462528, 0, 313
                )
                // This closes the body column, so the divider and button row below become direct
                // children of the card.
                composerImpl.end(true)
                Dividers.divider(null, 0, 0.0f, composerImpl, 0, 7)
                val centerVertically = Alignment.centerVertically
                val spaceBetween = Arrangements.spaceBetween
                val buttonRow = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                // The button row uses space-between arrangement, vertical centering and flags 54.
                val buttonRowPolicy = RowLayout.rowMeasurePolicy(spaceBetween, centerVertically, composerImpl, 54)
                val buttonRowHash = composerImpl.compoundKeyHash
                val buttonRowLocals = composerImpl.currentCompositionLocalMap()
                val buttonRowModifier = ComposedModifiers.materialize(composerImpl, buttonRow)
                if (!hasApplier) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                com.bumptech.glide.d_2.k0(composerImpl, buttonRowPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.k0(composerImpl, buttonRowLocals, setLocals)
                if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), buttonRowHash)) {
                    KeyHashUpdates.apply(buttonRowHash, composerImpl, buttonRowHash, setKeyHash)
                }
                com.bumptech.glide.d_2.k0(composerImpl, buttonRowModifier, setModifier)
                // The back button passes `onClickBack` through unchanged and uses shared singleton
                // content as its label.
                com.bumptech.glide.c_2.F0(
                    onClickBack, null, false, null, HomeComposableSingletons.secondaryButtonContent,
                    composerImpl, 805306368, 510
                )
                // The same helper with the 12 gap is called before and after the confirm button.
                androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.r(modifier, gap), composerImpl)
                composerImpl.startReplaceGroup(-1846368144)
                // The confirm handler is rebuilt when `onConfirm` changed or the slot is empty,
                // and it is stored back with `updateRememberedValue`. `StateActionLambda` with tag
                // 4 receives both `timeState` and `onConfirm`.
                val confirmChanged = composerImpl.changed(onConfirm)
                var rememberedConfirm = composerImpl.rememberedValue()
                if (confirmChanged || rememberedConfirm === empty) {
                    rememberedConfirm = StateActionLambda(4, timeState, onConfirm)
                    composerImpl.updateRememberedValue(rememberedConfirm)
                }
                val onClickConfirm = rememberedConfirm as () -> Unit
                composerImpl.end(false)
                // The confirm label is a remembered lambda built from `amount` with tag 10 under
                // its own fixed key.
                com.bumptech.glide.c_2.F0(
                    onClickConfirm, null, false, null,
                    ComposableLambdas.rememberComposableLambda(-227466975, ButtonLabelLambda(amount, 10), composerImpl),
                    composerImpl, 805306368, 510
                )
                androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.r(modifier, gap), composerImpl)
                // These two ends close the button row and then the card, matching the two nodes
                // that are still open.
                composerImpl.end(true)
                composerImpl.end(true)
                return
            }
            else -> {
                // This branch handles kind 2, which is the only other value the constructors set.
                // It emits no node directly, so it has no `start` and `end` pairs to balance.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val homeTab = first as HomeTab
                val screenState = second as State<*>
                // The top bar is a remembered composable lambda built from the tab, `amount` and
                // the screen state with tag 5 under a fixed key.
                val topBar = ComposableLambdas.rememberComposableLambda(
                    -1499002880,
                    TopBarContentLambda(homeTab, amount, screenState, 5),
                    composer
                )
                val activity = third as HomeActivity
                val dialogState = fourth as MutableState<*>
                // `SlotLayout.layout` receives the top bar, `null`, and a remembered body lambda
                // built from the tab, activity and dialog state with tag 10, followed by flags 390
                // and mask 2.
                SlotLayout.layout(
                    topBar,
                    null,
                    ComposableLambdas.rememberComposableLambda(
                        1676814654,
                        HomeBodyLambda(homeTab, activity, dialogState, 10),
                        composer
                    ),
                    composer,
                    390,
                    2
                )
                return
            }
        }
    }

    /**
     * This `Function2` entry is what the runtime calls. Every branch forwards the same arguments
     * to `render`, which then chooses the layout by `kind`.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> render(composer, changed)
            1 -> render(composer, changed)
            else -> render(composer, changed)
        }
    }
}
