/*
 * Implements a single two-argument function class whose integer kind chooses among several
 * composable bodies and one measuring body for a scaffold. Each constructor stores its arguments
 * into the same six untyped slots plus an integer, with a different mapping for each kind, and the
 * bodies cast those slots back to the types they need. invoke sends every kind except 3 to
 * composeContent with a Composer and an integer of changed flags. Kind 3 instead takes a
 * SubcomposeScope and Constraints, measures top bar, snackbar, floating button, bottom bar and
 * main content in that order, and returns the scope's layout. The main content is measured through
 * a kind-2 instance built during that pass, which turns the measured bar heights into content
 * padding.
 */
package app.compose.lambda

import androidx.compose.foundation.BackgroundModifiers
import androidx.compose.foundation.layout.LayoutModifiers
import androidx.compose.foundation.layout.SizeModifiers
import androidx.compose.ui.draw.DrawModifiers
import com.bumptech.glide.ComposeExtras
import com.bumptech.glide.NodeUpdater
import androidx.compose.runtime.internal.ComposableLambda
import composable.ComposableLambdas
import graphics.Shapes
import insets.InsetsSource
import java.util.Arrays
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.UiHelpers
import lambdas.LabelLambda
import layout.Arrangements
import layout.ColumnPolicies
import layout.ColumnScopeInstance
import layout.Insets
import layout.InsetsPadding
import layout.Padding
import layout.RowPolicies
import androidx.compose.foundation.layout.RowScopeInstance
import layout.RowWeights
import listing.ListingState
import material.FabPlacement
import material.IconComponent
import material.TextComponent
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import measure.SubcomposeScope
import model.PanelModel
import node.NodeSetters
import panel.ActionPanel
import resources.PainterResources
import androidx.compose.runtime.Applier
import runtime.ChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import runtime.MutableValueState
import runtime.ValueState
import scaffold.ScaffoldLayouts
import scaffold.ScaffoldPlacement
import scaffold.ScaffoldSlot
import scaffold.SlotLambda
import androidx.compose.material3.SheetState
import sheetui.SheetPanel
import support.Outlines
import theme.AppTypography
import ui.Alignments
import androidx.compose.ui.Modifier
import ui.ModifierCompanion
import ui.ModifierMaterializer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection

// One function object shared by several scaffold-related lambdas; [kind] selects which body runs.
@Suppress("UNCHECKED_CAST")
class ScaffoldLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the body. 0 and 4 forward to other panels, 1 builds the scaffold layout, 2 computes
     * content padding, 3 measures, and 5 draws a header row. Any other value, including the 6 set
     * by the sheet constructor, renders the sheet panel.
     */
    @JvmField
    val kind: Int
    /**
     * Integer slot whose meaning depends on kind: fab position for kinds 1 and 3, top bar height
     * in pixels for kind 2, and icon painter id for kind 5. Kinds 0, 4 and 6 treat it as a
     * changed-flags value and pass it through ChangedFlags.update after setting bit 0 with "or 1".
     */
    @JvmField
    val mode: Int
    /**
     * path and the slots after it (tag, items, onSelect, rest, deck) are untyped holders. Which
     * value lands in which slot is fixed per constructor, and composeContent and invoke must cast
     * each slot back to the type that constructor stored, or a ClassCastException follows.
     */
    @JvmField
    val path: Any?
    @JvmField
    val tag: Any?
    @JvmField
    val items: Any?
    @JvmField
    val onSelect: Any?
    @JvmField
    val rest: Any?
    @JvmField
    val deck: Any?

    // kind=1: scaffold layout with its slot contents
    constructor(
        fabPosition: Int,
        topBar: Function2<Any?, Any?, Any?>?,
        content: Function3<Any?, Any?, Any?, Any?>?,
        snackbar: Function2<Any?, Any?, Any?>?,
        fab: Function2<Any?, Any?, Any?>?,
        insets: InsetsSource?,
        bottomBar: Function2<Any?, Any?, Any?>?,
    ) : super(2) {
        this.kind = 1
        // Read back as fabPosition in kind 3. 0 puts the button at the start edge, 2 and 3 at the
        // end edge, and any other value centers it. 3 also measures the button's vertical offset
        // from the bottom inset instead of from the bottom bar.
        this.mode = fabPosition
        this.path = topBar
        this.tag = content
        this.items = snackbar
        this.onSelect = fab
        this.rest = insets
        this.deck = bottomBar
    }

    /**
     * Field mapping here: name to path, back to items, index to onSelect, icon to mode, label to
     * rest, scope to deck, drawer to tag, and the last argument becomes kind. Kind 3 uses this
     * form with kind 2 to pass insets, scope, top bar placeables and height, bottom bar placeables
     * and height, and the content lambda.
     */
    constructor(
        name: Any?,
        back: Any?,
        index: Any?,
        icon: Int,
        label: Any?,
        scope: Any?,
        drawer: Function3<Any?, Any?, Any?, Any?>?,
        mode: Int,
    ) : super(2) {
        this.kind = mode
        this.path = name
        this.items = back
        this.onSelect = index
        this.mode = icon
        this.rest = label
        this.deck = scope
        this.tag = drawer
    }

    /**
     * Field mapping here: first to path, fab to items, actions to onSelect, ctx to rest, lambda to
     * deck, items to tag, index to mode, and the last argument becomes kind. These slot positions
     * match the casts made by the kind 0 and kind 4 bodies, which pass mode on as changed flags.
     */
    constructor(
        first: Any?,
        fab: Function1<Any?, Any?>?,
        actions: Any?,
        ctx: Any?,
        lambda: Any?,
        items: Any?,
        index: Int,
        mode: Int,
    ) : super(2) {
        this.kind = mode
        this.path = first
        this.items = fab
        this.onSelect = actions
        this.rest = ctx
        this.deck = lambda
        this.tag = items
        this.mode = index
    }

    // kind=5: header row with icon, title and a formatted subtitle
    constructor(
        deck: String?,
        tray: Int,
        items: String?,
        topBar: String?,
        order: String?,
        srcs: ValueState?,
        mode: MutableValueState?,
    ) : super(2) {
        this.kind = 5
        // Parameter names do not follow the fields. deck becomes path and is read as the optional
        // icon string, tray is the painter id and items the title. topBar and order are the two
        // subtitle parts, srcs the icon alpha state and mode the icon visibility state.
        this.path = deck
        this.mode = tray
        this.items = items
        this.onSelect = topBar
        this.rest = order
        this.deck = srcs
        this.tag = mode
    }

    // kind=6: sheet panel
    constructor(
        path: Function0<Any?>?,
        tabs: Function0<Any?>?,
        items: SheetState?,
        destinations: Function1<Any?, Any?>?,
        onSelect: Function3<Any?, Any?, Any?, Any?>?,
        rest: Function3<Any?, Any?, Any?, Any?>?,
        deck: Int,
    ) : super(2) {
        this.kind = 6
        // Slots are shuffled relative to the parameter names: tabs goes to onSelect, items (the
        // SheetState) to rest, destinations to items, onSelect to tag, rest to deck and deck to
        // mode. The sheet branch of composeContent reads them back in this arrangement.
        this.path = path
        this.onSelect = tabs
        this.rest = items
        this.items = destinations
        this.tag = onSelect
        this.deck = rest
        this.mode = deck
    }

    /**
     * Runs the composable body for the current kind, with changed carrying the caller's changed
     * flags. Kinds 0, 4 and the sheet fallback forward their stored arguments to other components,
     * while kinds 1, 2 and 5 first try to skip and then emit their own content. Kind 3 has no
     * branch here and would fall to the sheet branch; invoke measures it itself.
     */
    fun composeContent(composer: Composer, changed: Int) {
        // Copies every slot into locals once, so each branch casts from the same reading of the
        // fields.
        val kind = this.kind
        val mode = this.mode
        val deck = this.deck
        val tag = this.tag
        val items = this.items
        val rest = this.rest
        val onSelect = this.onSelect
        val path = this.path
        when (kind) {
            0 -> {
                // Forwards to the listing panel. The stored mode is passed on as the changed value
                // after ChangedFlags.update, with bit 0 forced on.
                ComposeExtras.panelContent(
                    path as ListingState?, items as Function1<Any?, Any?>?, onSelect as Modifier?,
                    rest as ContentConfig?, deck as ContentStyle?, tag as Function3<Any?, Any?, Any?, Any?>?,
                    composer, ChangedFlags.update(mode or 1),
                )
                return
            }
            1 -> {
                // Skip check: when the low two bits of changed equal 2 and the composer is
                // skipping, the whole group is skipped and no layout is rebuilt.
                if ((changed and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Casts back the slots the kind-1 constructor filled and hands them to
                // scaffoldLayout, with fabPosition from mode and a changed value of 0.
                val topBar = path as Function2<Any?, Any?, Any?>?
                val content = tag as Function3<Any?, Any?, Any?, Any?>?
                val snackbar = items as Function2<Any?, Any?, Any?>?
                val fab = onSelect as Function2<Any?, Any?, Any?>?
                val insets = rest as InsetsSource?
                val bottomBar = deck as Function2<Any?, Any?, Any?>?
                ScaffoldLayouts.scaffoldLayout(this.mode, topBar, content, snackbar, fab, insets, bottomBar, composer, 0)
                return
            }
            2 -> {
                // Same skip rule as kind 1.
                if ((changed and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Padding for the main content: bar heights where bars exist, insets otherwise.
                val insets = path as Insets?
                val scope = items as SubcomposeScope
                // InsetsPadding turns the insets into padding for this scope. Its top and bottom
                // serve as fallbacks when the matching bar list is empty or the bottom bar height
                // is null.
                val padding = InsetsPadding(insets, scope)
                // onSelect holds the measured top bar placeables and mode the top bar height in
                // pixels, converted with toDp. Example: a 168 px top bar at density 2.625 gives a
                // top padding of 64 dp; with no top bar, the inset top is used.
                val top = if ((onSelect as List<*>).isEmpty()) padding.top() else scope.toDp(mode)
                // rest is the bottom bar placeable list and deck its height, which kind 3 leaves
                // null when there is no bottom bar placeable. A null height falls back to the
                // inset bottom.
                val bottom: Float = if ((rest as List<*>).isEmpty()) {
                    padding.bottom()
                } else {
                    val bottomBarHeight = deck as Int?
                    if (bottomBarHeight != null) scope.toDp(bottomBarHeight) else padding.bottom()
                }
                // Start and end come from the insets alone, resolved against the scope's layout
                // direction.
                val start = LayoutModifiers.startPadding(padding, scope.layoutDirection)
                val end = LayoutModifiers.endPadding(padding, scope.layoutDirection)
                // Padding arguments are start, top, end, bottom. The content lambda stored in tag
                // receives this padding as its first argument, with changed 0.
                val contentPadding = Padding(start, top, end, bottom)
                (tag as Function3<Any?, Any?, Any?, Any?>).invoke(contentPadding, composer, 0)
                return
            }
            4 -> {
                // Forwards to ActionPanel with the five callbacks and the PanelModel from tag,
                // handling changed flags the same way as kind 0.
                ActionPanel.render(
                    path as Function0<Any?>?, items as Function1<Any?, Any?>?, onSelect as Function1<Any?, Any?>?,
                    rest as Function1<Any?, Any?>?, deck as Function1<Any?, Any?>?, tag as PanelModel?,
                    composer, ChangedFlags.update(mode or 1),
                )
                return
            }
            5 -> {
                // This skip check masks changed with 0xb instead of 3. When the masked bits equal
                // 2 and the composer is skipping, the header is not emitted again.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Builds a column with a background colour resource. The column holds a row
                // (leading icon, weighted texts, then a trailing icon or a spacer) and, below it,
                // an optional visibility block.
                val modifier = ModifierCompanion.INSTANCE
                val background = BackgroundModifiers.background(
                    modifier, UiHelpers.colorResource(2131099680, composer), Shapes.rectangle,
                )
                val icon = path as String?
                val title = items as String?
                val first = onSelect as String?
                val second = rest as String?
                val iconAlpha = deck as ValueState?
                val iconVisible: ValueState? = tag as MutableValueState?
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.columnArrangement, Alignments.start, composer, 0)
                // The column node is emitted by hand. The compound key hash and current locals are
                // read before the node starts, so they describe this position.
                val impl = composer as ComposerImpl
                val columnKeyHash = impl.compoundKeyHash
                val columnLocals = impl.currentLocals()
                val columnModifier = ModifierMaterializer.materialize(composer, background)
                val nodeFactory = NodeSetters.constructor
                // Node emission needs an Applier. If the composer has none, invalidApplier is
                // called and the branch throws.
                val hasApplier = impl.applier is Applier
                if (!hasApplier) {
                    NodeUpdater.invalidApplier()
                    throw NullPointerException()
                }
                // While inserting, a new node is created from the factory; during recomposition,
                // the node already in place is reused.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                // Each node gets its measure policy, then locals, then key hash, then modifier.
                // The same order repeats for the row and text nodes below.
                val setPolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(composer, columnPolicy, setPolicy)
                val setLocals = NodeSetters.setLocals
                NodeUpdater.set(composer, columnLocals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written only when inserting or when the remembered value differs
                // from the current hash.
                if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                    Outlines.updateKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(composer, columnModifier, setModifier)
                val columnScope = ColumnScopeInstance.INSTANCE
                // 16 dp is the spacing used for the row's vertical padding and for the icons'
                // horizontal padding.
                val spacing = 16f
                // The row's modifier applies padding with 0 and spacing, then fills the full
                // width.
                val rowModifier = SizeModifiers.fillMaxWidth(LayoutModifiers.padding(modifier, 0.0f, spacing, 1), 1.0f)
                val rowArrangement = Arrangements.rowArrangement
                // Row children are centered vertically.
                val rowPolicy = RowPolicies.rowPolicy(rowArrangement, Alignments.centerVertically, composer, 54)
                val rowKeyHash = impl.compoundKeyHash
                val rowLocals = impl.currentLocals()
                val rowNodeModifier = ModifierMaterializer.materialize(composer, rowModifier)
                // hasApplier was read once above, and the row and texts nodes reuse that result.
                if (!hasApplier) {
                    NodeUpdater.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(composer, rowPolicy, setPolicy)
                NodeUpdater.set(composer, rowLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                    Outlines.updateKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                NodeUpdater.set(composer, rowNodeModifier, setModifier)
                val rowScope = RowScopeInstance.INSTANCE
                // The leading icon is drawn from the painter id in mode, 22 dp square after
                // horizontal padding of spacing, with no content description.
                IconComponent.icon(
                    PainterResources.painter(mode, composer, 0), null,
                    SizeModifiers.size(LayoutModifiers.padding(modifier, spacing, 0.0f, 2), 22f), 0L, composer, 440, 8,
                )
                // The texts node takes weight 1 inside the row, so it gets the width left over
                // after the leading icon and the trailing icon or spacer.
                val textsModifier = RowWeights.weight(rowScope, modifier, 1.0f)
                val textsPolicy = RowPolicies.rowPolicy(rowArrangement, Alignments.top, composer, 6)
                val textsKeyHash = impl.compoundKeyHash
                val textsLocals = impl.currentLocals()
                val textsNodeModifier = ModifierMaterializer.materialize(composer, textsModifier)
                if (!hasApplier) {
                    NodeUpdater.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(composer, textsPolicy, setPolicy)
                NodeUpdater.set(composer, textsLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != textsKeyHash) {
                    Outlines.updateKeyHash(textsKeyHash, impl, textsKeyHash, setKeyHash)
                }
                NodeUpdater.set(composer, textsNodeModifier, setModifier)
                val bodyStyle = AppTypography.bodyStyle(composer)
                // args is filled only after the title text is emitted, then spread through
                // Arrays.copyOf into String.format.
                val args = arrayOfNulls<Any>(2)
                // The title text uses the body style and leaves the other text parameters at the
                // values passed here.
                TextComponent.text(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    composer, 0, 0, 65534,
                )
                args[0] = first
                args[1] = second
                // The subtitle joins first and second with one space, and String.format prints a
                // null part as the text null. Example: first "3" and second "items" give "3
                // items".
                TextComponent.text(
                    String.format("%s %s", *Arrays.copyOf(args, 2)), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, AppTypography.bodyStyle(composer), composer, 0, 0, 65534,
                )
                // Closes the texts node; the next end(true) closes the row, and the last closes
                // the column.
                impl.end(true)
                // With an icon string, the trailing icon is drawn with alpha read from iconAlpha,
                // which must then be non-null and hold a Number. Without one, a 24 dp spacer takes
                // its place. Each branch sits in its own replace group.
                if (icon != null) {
                    impl.startReplaceGroup(632575172)
                    IconComponent.icon(
                        PainterResources.painter(2131231055, composer, 0), null,
                        DrawModifiers.alpha(
                            LayoutModifiers.padding(modifier, spacing, 0.0f, 2),
                            (iconAlpha!!.value as Number).toFloat(),
                        ),
                        0L, composer, 56, 8,
                    )
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(632918993)
                    LayoutModifiers.spacer(SizeModifiers.width(modifier, 24f), composer)
                    impl.end(false)
                }
                impl.end(true)
                // The visibility block is wrapped in its own replace group and is emitted only
                // when icon is non-null.
                impl.startReplaceGroup(-1866279341)
                if (icon != null) {
                    // Visibility is driven by the Boolean in iconVisible, which must be non-null
                    // when icon is set. Its content is a LabelLambda built from the icon string,
                    // wrapped by composableLambda for this composer.
                    ComposeExtras.visibility(
                        columnScope, iconVisible!!.value as Boolean, null, null, null, null,
                        ComposableLambdas.composableLambda(1602079556, LabelLambda(icon, 7), composer),
                        composer, 1572870, 30,
                    )
                }
                impl.end(false)
                impl.end(true)
                return
            }
            else -> {
                // Fallback for every other kind, including 6. It renders the sheet panel from the
                // slots the sheet constructor filled, handling changed flags as kind 0 does.
                SheetPanel.render(
                    path as Function0<Any?>?, onSelect as Function0<Any?>?, rest as SheetState?,
                    items as Function1<Any?, Any?>?, tag as Function3<Any?, Any?, Any?, Any?>?,
                    deck as Function3<Any?, Any?, Any?, Any?>?, composer, ChangedFlags.update(mode or 1),
                )
                return
            }
        }
    }

    /**
     * Entry point called with two arguments. For kind 3 they are a SubcomposeScope and a
     * Constraints value, and the result is the layout from scope.layout. For all other kinds they
     * are a Composer and a Number of changed flags, and the result is Unit.
     */
    override fun invoke(compose: Any?, changed: Any?): Any? {
        val unit = Unit
        return when (this.kind) {
            // Kinds 0, 1 and 2 and the branches below, except kind 3, all delegate to
            // composeContent in the same way.
            0 -> {
                composeContent(compose as Composer, (changed as Number).toInt())
                unit
            }
            1 -> {
                composeContent(compose as Composer, (changed as Number).toInt())
                unit
            }
            2 -> {
                composeContent(compose as Composer, (changed as Number).toInt())
                unit
            }
            3 -> {
                // Measures the scaffold slots and returns the layout that places them.
                val scope = compose as SubcomposeScope
                // The layout size is the maximum width and height of the incoming constraints.
                val constraints = (changed as Constraints).value
                val layoutWidth = Constraints.maxWidth(constraints)
                val layoutHeight = Constraints.maxHeight(constraints)
                // This copy of the incoming constraints is used directly to measure the top bar,
                // bottom bar and main content. The snackbar and floating button are measured
                // against it after the inset offsets.
                val looseConstraints = Constraints.copy(constraints, 0, 0, 0, 0, 10)
                // Slots are subcomposed in a fixed order: top bar, snackbar, floating button,
                // bottom bar, main content. The main content goes last because its padding needs
                // the bar measurements.
                val topBarMeasurables = scope.subcompose(ScaffoldSlot.TopBar, path as Function2<Any?, Any?, Any?>?)
                val topBarPlaceables = ArrayList<Any?>(topBarMeasurables.size)
                val topBarCount = topBarMeasurables.size
                var topBarIndex = 0
                // The loop advances only through the index that measureAndAdd returns.
                while (topBarIndex < topBarCount) {
                    topBarIndex = Outlines.measureAndAdd(
                        topBarMeasurables[topBarIndex] as Measurable, looseConstraints, topBarPlaceables, topBarIndex, 1,
                    )
                }
                // Picks the tallest top bar. On ties the first one wins, because the comparison is
                // strict. Example: heights 56, 64, 64 pick the second; an empty list gives null
                // and a height of 0.
                var tallestTopBar: Any?
                if (topBarPlaceables.isEmpty()) {
                    tallestTopBar = null
                } else {
                    tallestTopBar = topBarPlaceables[0]
                    var maxHeight = (tallestTopBar as Placeable).height
                    val lastIndex = topBarPlaceables.lastIndex
                    if (1 <= lastIndex) {
                        var i = 1
                        while (true) {
                            val candidate = topBarPlaceables[i]
                            val height = (candidate as Placeable).height
                            if (maxHeight < height) {
                                tallestTopBar = candidate
                                maxHeight = height
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                }
                val topBarPlaceable = tallestTopBar as Placeable?
                val topBarHeight = if (topBarPlaceable != null) topBarPlaceable.height else 0
                // Snackbar measurables are measured against constraints offset by the negated left
                // plus right insets and the negated bottom inset.
                val snackbarMeasurables = scope.subcompose(ScaffoldSlot.Snackbar, items as Function2<Any?, Any?, Any?>?)
                val insets = rest as Insets
                val snackbarPlaceables = ArrayList<Any?>(snackbarMeasurables.size)
                val snackbarCount = snackbarMeasurables.size
                var snackbarIndex = 0
                while (snackbarIndex < snackbarCount) {
                    snackbarIndex = Outlines.measureAndAdd(
                        snackbarMeasurables[snackbarIndex] as Measurable,
                        ComposeExtras.offsetConstraints(
                            looseConstraints,
                            -insets.left(scope, scope.layoutDirection) - insets.right(scope, scope.layoutDirection),
                            -insets.bottom(scope),
                        ),
                        snackbarPlaceables, snackbarIndex, 1,
                    )
                }
                // The tallest snackbar's height drives the snackbar offset. It is 0 when there is
                // no snackbar placeable, which also makes that offset 0.
                var tallestSnackbar: Any?
                if (snackbarPlaceables.isEmpty()) {
                    tallestSnackbar = null
                } else {
                    tallestSnackbar = snackbarPlaceables[0]
                    var maxHeight = (tallestSnackbar as Placeable).height
                    val lastIndex = snackbarPlaceables.lastIndex
                    if (1 <= lastIndex) {
                        var i = 1
                        while (true) {
                            val candidate = snackbarPlaceables[i]
                            val height = (candidate as Placeable).height
                            if (maxHeight < height) {
                                tallestSnackbar = candidate
                                maxHeight = height
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                }
                val snackbarPlaceable = tallestSnackbar as Placeable?
                val snackbarHeight: Int
                if (snackbarPlaceable != null) {
                    snackbarHeight = snackbarPlaceable.height
                } else {
                    snackbarHeight = 0
                }
                // The widest snackbar, chosen the same way, gives the width passed to
                // ScaffoldPlacement; the width is 0 when the list is empty.
                var widestSnackbar: Any?
                if (snackbarPlaceables.isEmpty()) {
                    widestSnackbar = null
                } else {
                    widestSnackbar = snackbarPlaceables[0]
                    var maxWidth = (widestSnackbar as Placeable).width
                    val lastIndex = snackbarPlaceables.lastIndex
                    if (1 <= lastIndex) {
                        var i = 1
                        while (true) {
                            val candidate = snackbarPlaceables[i]
                            val width = (candidate as Placeable).width
                            if (maxWidth < width) {
                                maxWidth = width
                                widestSnackbar = candidate
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                }
                val widestSnackbarPlaceable = widestSnackbar as Placeable?
                val snackbarWidth = if (widestSnackbarPlaceable != null) widestSnackbarPlaceable.width else 0
                // Floating button measurables use the same inset offsets as the snackbar.
                val fabMeasurables = scope.subcompose(ScaffoldSlot.Fab, onSelect as Function2<Any?, Any?, Any?>?)
                val fabPlaceables = ArrayList<Any?>(fabMeasurables.size)
                val fabCount = fabMeasurables.size
                for (i in 0 until fabCount) {
                    val measured = (fabMeasurables[i] as Measurable).measure(
                        ComposeExtras.offsetConstraints(
                            looseConstraints,
                            -insets.left(scope, scope.layoutDirection) - insets.right(scope, scope.layoutDirection),
                            -insets.bottom(scope),
                        ),
                    )
                    var fabPlaceable: Placeable? = measured
                    // Empty floating action buttons are left out.
                    if (measured.height == 0 || measured.width == 0) {
                        fabPlaceable = null
                    }
                    if (fabPlaceable != null) {
                        fabPlaceables.add(fabPlaceable)
                    }
                }
                // hasFab is false when there was no measurable or every one had zero width or
                // height. In that case fabPlacement and fabOffsetFromBottom are null.
                val hasFab = !fabPlaceables.isEmpty()
                val fabPosition = this.mode
                val fabPlacement: FabPlacement?
                if (hasFab) {
                    // The list is non-empty here, so the width and height searches each find a
                    // placeable. The width and height may come from different buttons.
                    var widestFab: Any?
                    if (fabPlaceables.isEmpty()) {
                        widestFab = null
                    } else {
                        widestFab = fabPlaceables[0]
                        var maxWidth = (widestFab as Placeable).width
                        val lastIndex = fabPlaceables.lastIndex
                        if (1 <= lastIndex) {
                            var i = 1
                            while (true) {
                                val candidate = fabPlaceables[i]
                                val width = (candidate as Placeable).width
                                if (maxWidth < width) {
                                    maxWidth = width
                                    widestFab = candidate
                                }
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                    }
                    val fabWidth = (widestFab!! as Placeable).width
                    var tallestFab: Any?
                    if (fabPlaceables.isEmpty()) {
                        tallestFab = null
                    } else {
                        tallestFab = fabPlaceables[0]
                        var maxHeight = (tallestFab as Placeable).height
                        val lastIndex = fabPlaceables.lastIndex
                        if (1 <= lastIndex) {
                            var i = 1
                            while (true) {
                                val candidate = fabPlaceables[i]
                                val height = (candidate as Placeable).height
                                if (maxHeight < height) {
                                    maxHeight = height
                                    tallestFab = candidate
                                }
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                    }
                    val fabHeight = (tallestFab!! as Placeable).height
                    // fabLeft by position: 0 places the button spacing px from the start edge, 2
                    // or 3 spacing px from the end edge, and anything else centers it; start and
                    // end flip under right-to-left. Example: width 1080, button 168 and spacing
                    // rounding to 42 px give 42 at start (LTR), 870 at end (LTR) and 456 centered.
                    val isStart = fabPosition == 0
                    val ltr = LayoutDirection.Ltr
                    val fabLeft: Int
                    if (isStart) {
                        if (scope.layoutDirection == ltr) {
                            fabLeft = scope.roundToPx(ScaffoldLayouts.fabSpacing)
                        } else {
                            fabLeft = layoutWidth - scope.roundToPx(ScaffoldLayouts.fabSpacing) - fabWidth
                        }
                    } else if (fabPosition != 2 && fabPosition != 3) {
                        fabLeft = (layoutWidth - fabWidth) / 2
                    } else if (scope.layoutDirection != ltr) {
                        fabLeft = scope.roundToPx(ScaffoldLayouts.fabSpacing)
                    } else {
                        fabLeft = layoutWidth - scope.roundToPx(ScaffoldLayouts.fabSpacing) - fabWidth
                    }
                    // FabPlacement stores the left edge and the tallest button height.
                    fabPlacement = FabPlacement(fabLeft, fabHeight)
                } else {
                    fabPlacement = null
                }
                val bottomBarSlot = ScaffoldSlot.BottomBar
                // The bottom bar function in deck is wrapped in a kind-5 SlotLambda and then a
                // ComposableLambda before subcompose.
                val bottomBarContent = SlotLambda(5, deck as Function2<Any?, Any?, Any?>?)
                val lambdaMarker = ComposableLambdas.marker
                val bottomBarMeasurables = scope.subcompose(
                    bottomBarSlot, ComposableLambda(bottomBarContent, true, -2146438447),
                )
                val bottomBarPlaceables = ArrayList<Any?>(bottomBarMeasurables.size)
                val bottomBarCount = bottomBarMeasurables.size
                var bottomBarIndex = 0
                while (bottomBarIndex < bottomBarCount) {
                    bottomBarIndex = Outlines.measureAndAdd(
                        bottomBarMeasurables[bottomBarIndex] as Measurable, looseConstraints, bottomBarPlaceables,
                        bottomBarIndex, 1,
                    )
                }
                // Picks the tallest bottom bar, the same way as for the top bar.
                var tallestBottomBar: Any?
                if (bottomBarPlaceables.isEmpty()) {
                    tallestBottomBar = null
                } else {
                    tallestBottomBar = bottomBarPlaceables[0]
                    var maxHeight = (tallestBottomBar as Placeable).height
                    val lastIndex = bottomBarPlaceables.lastIndex
                    var i = 1
                    if (1 <= lastIndex) {
                        while (true) {
                            val candidate = bottomBarPlaceables[i]
                            val height = (candidate as Placeable).height
                            if (maxHeight < height) {
                                maxHeight = height
                                tallestBottomBar = candidate
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                }
                // bottomBarHeight is null rather than 0 when there is no bottom bar placeable. The
                // offsets below and kind 2 treat null as no bar.
                val bottomBarPlaceable = tallestBottomBar as Placeable?
                val bottomBarHeight: Int?
                if (bottomBarPlaceable != null) {
                    bottomBarHeight = bottomBarPlaceable.height
                } else {
                    bottomBarHeight = null
                }
                // Button offset from the bottom edge: above the bottom bar when one exists and
                // fabPosition is not 3, otherwise above the bottom inset. Example: bar 210, button
                // 168 and spacing 42 give 420; with position 3 and a bottom inset of 63 it gives
                // 42 + 168 + 63 = 273.
                val fabOffsetFromBottom: Int?
                if (fabPlacement != null) {
                    val fabHeight = fabPlacement.height
                    val base: Int
                    val extra: Int
                    if (bottomBarHeight != null && fabPosition != 3) {
                        base = bottomBarHeight + fabHeight
                        extra = scope.roundToPx(ScaffoldLayouts.fabSpacing)
                    } else {
                        base = scope.roundToPx(ScaffoldLayouts.fabSpacing) + fabHeight
                        extra = insets.bottom(scope)
                    }
                    fabOffsetFromBottom = extra + base
                } else {
                    fabOffsetFromBottom = null
                }
                // The snackbar sits its own height above the first non-null of button offset,
                // bottom bar height and bottom inset. Example: a 144 px snackbar over the 420
                // button offset gives 564; a zero-height snackbar gives 0.
                val snackbarOffsetFromBottom = if (snackbarHeight != 0) {
                    snackbarHeight + (fabOffsetFromBottom ?: bottomBarHeight ?: insets.bottom(scope))
                } else {
                    0
                }
                val contentSlot = ScaffoldSlot.MainContent
                // Builds the kind-2 content lambda with the measured top and bottom bar lists and
                // heights, so the content padding matches what was just measured.
                val bodyContent = ScaffoldLambda(
                    insets, scope, topBarPlaceables, topBarHeight, bottomBarPlaceables, bottomBarHeight,
                    tag as Function3<Any?, Any?, Any?, Any?>?, 2,
                )
                // The main content is measured with the same base constraints as the bars. Bar
                // heights reach it only through the padding built by the kind-2 lambda.
                val bodyMeasurables = scope.subcompose(contentSlot, ComposableLambda(bodyContent, true, -1213360416))
                val bodyPlaceables = ArrayList<Any?>(bodyMeasurables.size)
                val bodyCount = bodyMeasurables.size
                var bodyIndex = 0
                while (bodyIndex < bodyCount) {
                    bodyIndex = Outlines.measureAndAdd(
                        bodyMeasurables[bodyIndex] as Measurable, looseConstraints, bodyPlaceables, bodyIndex, 1,
                    )
                }
                // ScaffoldPlacement receives every placeable list and computed offset and is
                // passed as the placement block of the returned layout.
                val placement = ScaffoldPlacement(
                    bodyPlaceables, topBarPlaceables, snackbarPlaceables, bottomBarPlaceables, fabPlacement,
                    layoutWidth, snackbarWidth, insets, scope, layoutHeight, snackbarOffsetFromBottom,
                    bottomBarHeight, fabPlaceables, fabOffsetFromBottom,
                )
                // The layout has no alignment lines and is returned as the result of invoke.
                scope.layout(layoutWidth, layoutHeight, emptyMap<Any?, Any?>(), placement)
            }
            // Kinds 4, 5 and every other value call composeContent, as kinds 0 to 2 do.
            4 -> {
                composeContent(compose as Composer, (changed as Number).toInt())
                unit
            }
            5 -> {
                composeContent(compose as Composer, (changed as Number).toInt())
                unit
            }
            else -> {
                composeContent(compose as Composer, (changed as Number).toInt())
                unit
            }
        }
    }
}
