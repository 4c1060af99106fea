/*
 * Draws the padded body of a screen as a composable that takes content padding. When compact is
 * true it emits a box node that holds only a centered loading indicator in contentColor. Otherwise
 * it builds a padded modifier with a surface background and passes it, together with a
 * WorkoutListContent list builder, to c_2.U. The changed-flag bits for the padding decide whether
 * the whole body is skipped. Each branch opens its own keyed group, which must be closed before
 * returning.
 */
package app.config4

import boxlayout.BoxPolicies
import boxlayout.ContentPadding
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.CentersDataList
import components.CommonViews
import graphics.Palette
import graphics.ShapeValue
import graphics.Shapes
import measuring.MeasureRule
import modifiers.Alignments
import modifiers.HorizontalAlignment
import modifiers.ModifierBase
import modifiers.ModifierMaterializer
import nodehelpers.KeyHashes
import nodes.NodeFactory
import nodes.NodeOps
import nodes.NodeSetter
import runtime.ComposerApi
import runtime.ComposerState
import runtime.LocalValues
import runtime.NodeApplier

class PaddedContent(
	private val compact: Boolean,
	private val contentColor: Long,
	private val primaryList: CentersDataList?,
	private val secondaryList: CentersDataList?,
	private val enabled: Boolean,
	private val onAction: () -> Unit,
	private val label: String,
	private val onSelect: (Any?) -> Unit,
	private val header: CentersData,
	private val onDismiss: (Any?) -> Unit,
) : kotlin.jvm.internal.Lambda<Unit>(3), (ContentPadding, ComposerApi, Int) -> Unit {
	override fun invoke(paddingValues: ContentPadding, composer: ComposerApi, changed: Int) {
		var flags = changed
		// Record whether the padding changed unless the caller already did
		if ((flags and 14) == 0) {
			// Bit 4 means the padding differs from the last composition and bit 2 means it is
			// equal. For example, changed 16 with equal padding gives flags 18, and with new
			// padding gives 20.
			flags = flags or (if ((composer as ComposerState).changed(paddingValues)) 4 else 2)
		}
		// The body is skipped only when the masked bits are exactly 18 and the composer is
		// skipping. With changed 0, flags become 2 or 4, so the body always runs.
		if (((flags and 91) == 18) && (composer as ComposerState).skipping()) {
			(composer as ComposerState).skipToGroupEnd()
		} else {
			val rectangle: ShapeValue = Shapes.rectangle
			val base = ModifierBase.empty
			if (compact) {
				val composerState = composer as ComposerState
				// Each branch uses a different group key, so switching between compact and full
				// layouts replaces the group's content instead of reusing it.
				composerState.startGroup(-1435871977)
				val background = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.d_2.c, kotlin.jvm.internal.k_2.j(2131100388, composerState), rectangle)
				val measureRule: MeasureRule = BoxPolicies.measurePolicy(Alignments.topStart, false)
				// The key hash, locals and materialized modifier are read before the node is
				// opened, then written into the node through the NodeOps setters below.
				val keyHash = composerState.keyHash
				val locals: LocalValues = composerState.currentLocals()
				val materialized = ModifierMaterializer.materialize(composerState, background)
				val factory: NodeFactory = NodeOps.construct
				if (composerState.applier !is NodeApplier) {
					com.bumptech.glide.d_2.U()
				}
				// The reusable node opened here is closed by end(true), and end(false) then closes
				// the group from startGroup. Calls must stay in this nesting order.
				composerState.startReusableNode()
				// A new node is created on first insertion, and the existing node is reused on
				// recomposition.
				if (composerState.inserting) {
					composerState.createNode(factory)
				} else {
					composerState.useNode()
				}
				com.bumptech.glide.d_2.k0(composerState, measureRule, NodeOps.setMeasureRule)
				com.bumptech.glide.d_2.k0(composerState, locals, NodeOps.setLocals)
				val keyHashSetter: NodeSetter = NodeOps.setKeyHash
				// The key hash is written only on insertion or when the remembered value differs,
				// so an unchanged hash causes no update.
				if (composerState.inserting || composerState.rememberedValue() != keyHash) {
					KeyHashes.update(keyHash, composerState, keyHash, keyHashSetter)
				}
				com.bumptech.glide.d_2.k0(composerState, materialized, NodeOps.setModifier)
				// The box's measure policy places children at top start, so the indicator asks for
				// center alignment itself.
				CommonViews.loadingIndicator(androidx.compose.foundation.layout.b_2.a.a(base, Alignments.center), contentColor, composerState, 0, 0)
				composerState.end(true)
				composerState.end(false)
			} else {
				val composerState = composer as ComposerState
				composerState.startGroup(-1435407225)
				val alignment: HorizontalAlignment = Alignments.centerHorizontally
				// Only this branch uses paddingValues, applying it to the base modifier before the
				// other modifiers are chained on.
				val background = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.a_2.q(base, paddingValues).then(androidx.compose.foundation.layout.d_2.c), Palette.surface, rectangle)
				// The stored lists, enabled, onAction, label, onSelect, header, contentColor and
				// onDismiss fill the kind-0 constructor of WorkoutListContent in that order.
				com.bumptech.glide.c_2.U(background, null, null, false, null, alignment, null, false, WorkoutListContent(primaryList, secondaryList, enabled, onAction, label, onSelect, header, contentColor, onDismiss), composerState, 196608, 222)
				composerState.end(false)
			}
		}
	}
}
