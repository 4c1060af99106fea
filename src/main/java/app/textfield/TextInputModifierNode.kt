package app.textfield

import F0.j0_2
import F0.m_2
import F0.t_2
import H.e0_2
import L.U_2
import V.t0_2
import V.t1_2
import h0.r_2
import kotlin.jvm.internal.k_2

class TextInputModifierNode(
    var state: TextFieldState,
    var textLayout: e0_2,
    var visualTransformation: U_2
) : r_2(), m_2, t_2,
    CenterSelectionViewModel {

    /**
     * Starts as null until the first layout result arrives through v0.
     */
    val layoutResultState: t0_2 = k_2.u(null, t1_2.a)

    // Registers this node with the state; only one node may be attached at a time.
    override fun I0() {
        // Attaching a second node while one is registered throws IllegalStateException, leaving
        // the first one in place.
        check(state.modifierNode == null) { "Expected textInputModifierNode to be null" }
        state.modifierNode = this
    }

    override fun J0() {
        // Detaching goes through the state so that it can clear its reference to this node.
        state.unregisterNode(this)
    }

    override fun v0(newTextLayoutResult: j0_2) {
        // Writing to the observable state lets readers of the layout result see each new layout.
        layoutResultState.value = newTextLayoutResult
    }
}
