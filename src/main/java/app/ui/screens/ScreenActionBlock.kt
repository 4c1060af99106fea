/*
 * Draws one of two text screens chosen by `type`, handing each of them the two Long values, the
 * `icon` callback, the alignment flag and an ActionLambda built over the stored J_2. The private
 * constructor is reached only through the two public ones, which differ only in parameter order:
 * horizontalAlign first gives type 0, and openedrawer first gives type 1.
 */
package app.ui.screens

import H2.J_2
import H2.q_2
import V.n_2
import components.TextComponents
import app.navigation6.ActionLambda

// Destination content that draws one of two text screens, both wired to the navigation controller.
class ScreenActionBlock private constructor(
    val type: Int,
    val openedrawer: Long,
    val text: Long,
    val icon: () -> Unit,
    val horizontalAlign: Boolean,
    val state: J_2
) : (q_2, n_2, Int) -> Unit {

    constructor(openedrawer: Long, text: Long, icon: () -> Unit, horizontalAlign: Boolean, state: J_2) :
        this(1, openedrawer, text, icon, horizontalAlign, state)

    constructor(horizontalAlign: Boolean, openedrawer: Long, text: Long, icon: () -> Unit, state: J_2) :
        this(0, openedrawer, text, icon, horizontalAlign, state)

    override fun invoke(it: q_2, composer: n_2, p2: Int) {
        when (type) {
            0 -> {
                // Tag 1 builds the action for the text screen.
                val onNavigate = ActionLambda(this.state, 1)
                TextComponents.TextScreen(
                    horizontalAlign,
                    openedrawer,
                    text,
                    icon,
                    onNavigate,
                    composer,
                    0,
                    0
                )
            }
            else -> {
                // Every type other than 0 lands here, and tag 5 builds this screen's action.
                val onNavigateFeat = ActionLambda(this.state, 5)
                TextComponents.TextDetailScreen(
                    openedrawer,
                    text,
                    icon,
                    onNavigateFeat,
                    horizontalAlign,
                    composer,
                    0
                )
            }
        }
    }
}
