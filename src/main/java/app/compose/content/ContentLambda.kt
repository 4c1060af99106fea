/*
 * Draws one of four small UI pieces inside a composable lambda, chosen by `kind`. Kind 0 is a
 * cursor handle, optionally wrapped in a sized layout node. Kind 1 is a layout node holding the
 * output of v2_2.b and a line of text. Kind 2 is a selectable item's icon, and any other kind is
 * an expand or collapse icon. `color` and `modifier` change meaning per kind, and each branch
 * casts `modifier` to the type it expects. Every branch checks the changed flags and the
 * composer's skipping state first, and calls skipToGroupEnd to keep the earlier output when
 * nothing needs redrawing.
 */
package app.compose.content

import M.v2_2
import M.v4_2
import M.x1_2
import S.j1_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import items.SelectableItem
import kotlin.jvm.internal.Lambda
import sections.ExpandableState
import theme.ThemeStyles

/**
 * The primary constructor is public and does not check `kind`, so any value other than 0, 1 or 2
 * takes the final branch. `modifier` holds a Modifier for kind 0, a String for kind 1, a
 * SelectableItem for kind 2 and a State for the rest. `color` is a packed size in kind 0, the Long
 * given to v2_2.b in kind 1, and the tint of the enabled or expanded state in the others.
 */
class ContentLambda(
    @JvmField val kind: Int,
    @JvmField val color: Long,
    @JvmField val modifier: Any?,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Always creates kind 2, with the item stored in `modifier`.
     */
    constructor(item: SelectableItem, color: Long) : this(2, color, item)

    /**
     * Arity 2 comes from Lambda(2). The Int is the changed bit set that each branch tests before
     * drawing.
     */
    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    private fun render(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // `changed and 3` is evaluated before `!=`. The branch redraws unless the two low
                // bits are exactly 2 and the composer allows skipping. For example, changed = 2
                // while skipping skips, but changed = 3 always redraws.
                if (changed and 3 != 2 || !composer.skipping) {
                    // 9205357640488583168L is the packed unspecified size: no minimum size was given
                    if (color != 9205357640488583168L) {
                        // Each side of the size test opens a group with its own key. This lets the
                        // composer tell the two layouts apart when the packed size switches
                        // between specified and unspecified.
                        composer.startReplaceableGroup(1828881000)
                        // Unpacks two values from the packed `color` with Z0.g_2.b and Z0.g_2.a
                        // and passes them, with the modifier, to d_2.j. The trailing 12 is passed
                        // as given.
                        val materializedmodifier = androidx.compose.foundation.layout.d_2.j(
                            modifier as Modifier,
                            Z0.g_2.b(color),
                            Z0.g_2.a(color),
                            0.0f,
                            0.0f,
                            12
                        )
                        val boxmeasurepolicy = A.t_2.e(h0.b_2.A, false)
                        val compoundkeyhash = composer.compoundKeyHash
                        val localmap = composer.currentCompositionLocalMap
                        val materializedmodifier2 = h0.a_2.d(composer, materializedmodifier)
                        val sub = ComposeUiNode.Constructor
                        // Node emission needs an Applier. If the composer's applier is not one,
                        // U() runs and a NullPointerException ends this composition.
                        if (composer.applier !is Applier<*>) {
                            com.bumptech.glide.d_2.U()
                            throw NullPointerException()
                        }
                        // A new node is created only while inserting. On recomposition the
                        // existing node is reused, and endNode below closes it on both paths.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(sub)
                        } else {
                            composer.useNode()
                        }
                        // The node's properties are set in a fixed order: measure policy,
                        // composition locals, key hash, then modifier. All of them come after the
                        // node is created or reused and before its child is composed.
                        com.bumptech.glide.d_2.k0(composer, boxmeasurepolicy, ComposeUiNode.SetMeasurePolicy)
                        com.bumptech.glide.d_2.k0(composer, localmap, ComposeUiNode.SetResolvedCompositionLocals)
                        val upd = ComposeUiNode.SetCompositeKeyHash
                        // The key hash is written only when the node is new or the remembered hash
                        // differs, so an unchanged node is not updated again.
                        if (composer.inserting || composer.rememberedValue() != compoundkeyhash) {
                            i1.a_2.r(compoundkeyhash, composer, compoundkeyhash, upd)
                        }
                        com.bumptech.glide.d_2.k0(composer, materializedmodifier2, ComposeUiNode.SetModifier)
                        // The cursor handle becomes the node's child with no modifier of its own,
                        // because the sized modifier is already on the enclosing node.
                        CursorHandles.defaultCursorHandle(null, composer, 0, 1)
                        composer.endNode()
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(1829217412)
                        // With no size given, the handle is drawn directly with the caller's
                        // modifier and no enclosing node, and it gets changed = 0 instead of 1.
                        CursorHandles.defaultCursorHandle(modifier as Modifier?, composer, 0, 0)
                        composer.endReplaceableGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                // Mask 11 is binary 1011. It tests bits 0, 1 and 3, and the branch skips only when
                // they read exactly 2 and the composer allows skipping.
                if (changed and 11 != 2 || !composer.skipping) {
                    val materializedmodifier = androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.d_2.c,
                        kotlin.jvm.internal.k_2.j(
                            2131100388,
                            composer
                        ),
                        compose.graphics.P.a
                    )
                    // In kind 1, `modifier` holds the text to show, so a non-String value throws
                    // ClassCastException.
                    val text = modifier as String
                    val boxmeasurepolicy = A.A_2.a(A.o_2.e, h0.b_2.M, composer, 54)
                    val compoundkeyhash = composer.compoundKeyHash
                    val localmap = composer.currentCompositionLocalMap
                    val materializedmodifier2 = h0.a_2.d(composer, materializedmodifier)
                    val sub = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        com.bumptech.glide.d_2.U()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(sub)
                    } else {
                        composer.useNode()
                    }
                    com.bumptech.glide.d_2.k0(composer, boxmeasurepolicy, ComposeUiNode.SetMeasurePolicy)
                    com.bumptech.glide.d_2.k0(composer, localmap, ComposeUiNode.SetResolvedCompositionLocals)
                    val upd = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundkeyhash) {
                        i1.a_2.r(compoundkeyhash, composer, compoundkeyhash, upd)
                    }
                    com.bumptech.glide.d_2.k0(composer, materializedmodifier2, ComposeUiNode.SetModifier)
                    // Composed first inside the node, with `color` as its fifth argument. The text
                    // follows it.
                    v2_2.b(0.0f, 0, 0, 29, color, 0L, composer, null)
                    // The text gets a modifier built from d_2.c(Modifier, 1.0f) with 32f and 8f
                    // passed to a_2.s, plus Y0.i_2(3) and the theme's text style.
                    v4_2.b(
                        text,
                        androidx.compose.foundation.layout.a_2.s(androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f), 32f, 8f),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        Y0.i_2(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        ThemeStyles.textStyle(
                            composer
                        ),
                        composer,
                        48,
                        0,
                        65020
                    )
                    // Kind 1 opens no replaceable group, so endNode alone closes what
                    // startReusableNode opened.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if (changed and 11 != 2 || !composer.skipping) {
                    // The drawable is looked up on every composition that is not skipped.
                    val painter = Ah.G_2.r(2131231218, composer, 0)
                    val item = modifier as SelectableItem
                    val selected = item.selected
                    // Passes 1f when the item is selected and 0f otherwise. The icon stays in the
                    // layout either way.
                    val materializedmodifier = androidx.compose.ui.draw.a_2.a(Modifier, if (selected) 1f else 0.0f)
                    // The group wraps the conditional k_2.j call, so whether or not it runs the
                    // composer sees the same group structure.
                    composer.startReplaceableGroup(1678331236)
                    // A disabled item gets the value read through k_2.j. An enabled one uses
                    // `color`.
                    val tint = if (!item.enabled) kotlin.jvm.internal.k_2.j(
                        2131099833,
                        composer
                    ) else color
                    composer.endReplaceableGroup()
                    x1_2.a(painter, null, materializedmodifier, tint, composer, 56, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if (changed and 11 != 2 || !composer.skipping) {
                    // `modifier` must be a State whose value is an ExpandableState. Reading
                    // `value` during composition ties this lambda to that state.
                    val expandedState = modifier as State<*>
                    // The `expended` flag picks one of two drawables.
                    val painter = Ah.G_2.r(
                        if ((expandedState.value as ExpandableState).expended) 2131231074 else 2131231147,
                        composer,
                        0
                    )
                    // The same G.h_2.a(5.0f) value is passed to all three inner calls. The outer
                    // a_2.s call then adds 8f and 6f.
                    val materializedmodifier = androidx.compose.foundation.layout.a_2.s(
                        androidx.compose.foundation.a_2.g(
                            androidx.compose.ui.draw.a_2.b(
                                androidx.compose.foundation.a_2.f(
                                    Modifier,
                                    o0.w_2.h,
                                    G.h_2.a(5.0f)
                                ),
                                G.h_2.a(5.0f)
                            ),
                            1f,
                            kotlin.jvm.internal.k_2.j(
                                2131099821,
                                composer
                            ),
                            G.h_2.a(5.0f)
                        ),
                        8f,
                        6f
                    )
                    composer.startReplaceableGroup(-91450425)
                    // When expanded, the icon uses `color`. When collapsed, it uses the looked-up
                    // value. The state is read again here, so both the drawable and the tint
                    // follow its current value.
                    val tint = if ((expandedState.value as ExpandableState).expended) color else kotlin.jvm.internal.k_2.j(
                        2131099823,
                        composer
                    )
                    composer.endReplaceableGroup()
                    j1_2.a(painter, null, materializedmodifier, tint, composer, 56, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
