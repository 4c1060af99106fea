/*
 * Function object that, depending on kind, either emits a centered row layout node whose content
 * is the stored callback or forwards an id selection to that callback. Kind 0 treats onSelect as
 * row content taking a row scope, composer and flags. Kinds 1 and above treat it as a
 * three-argument selection listener, reached through select.
 */
package app.booking.ui

import com.bumptech.glide.ComposeSupport
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import layout.RowPolicies
import layout.RowScopeImpl
import node.UiNodeOps
import runtime.NodeApplier
import runtime.UiComposer
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import updates.NodeUpdates

class IdSelectionHandler(val onSelect: (Any?, Any?, Any?) -> Any?, val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Forwards the selection with the third argument always set to true
    fun select(id: String, selected: Boolean) {
        when (kind) {
            1 -> {
                onSelect(id, selected, true)
                return
            }
            else -> {
                onSelect(id, selected, true)
                return
            }
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = first as UiComposer
                // It skips only when the low two bits equal 2 and the composer is skipping, e.g.
                // changed 2 can skip, while changed 3 or 0 recomposes.
                if (((second as Number).toInt() and 3) == 2) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val arrangement = Arrangements.center
                val alignment = Alignments.centerVertically
                val modifierCompanion = EmptyModifier.INSTANCE
                val measurePolicy = RowPolicies.measurePolicy(arrangement, alignment, composer, 54)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, modifierCompanion)
                val factory = UiNodeOps.nodeFactory
                // A node can only be emitted into a NodeApplier, so any other applier fails here
                // before a node is started.
                if (composer.applier !is NodeApplier) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // A new node is created on first insertion; on recomposition the existing node is
                // reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeSupport.update(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
                ComposeSupport.update(composer, locals, UiNodeOps.setLocals)
                val setKeyHash = UiNodeOps.setKeyHash
                // The key hash is written only on insertion or when it differs from the remembered
                // value, avoiding redundant node updates.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeUpdates.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeSupport.update(composer, materialized, UiNodeOps.setModifier)
                val rowScope = RowScopeImpl.INSTANCE
                onSelect(rowScope, composer, 6)
                // Closes the node opened by startReusableNode, after the content has emitted its
                // children.
                composer.end(true)
                return Unit
            }
            1 -> {
                select(first as String, second as Boolean)
                return Unit
            }
            else -> {
                select(first as String, second as Boolean)
                return Unit
            }
        }
    }
}
