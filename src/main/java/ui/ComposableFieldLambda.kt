/*
 * Binds a modifier, a t0.b_2 title and two strings into a (Composer, Int) callback. Mode 0 draws
 * them through CenterScreens.SummaryCard and any other mode through CenterScreens.IconValueRow,
 * with identical arguments.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.compose.common.CenterScreens

class ComposableFieldLambda(
    private val modifier: Modifier,
    private val title: t0.b_2,
    private val subtitle: String,
    private val text: String,
    private val changed: Int,
    private val flags: Int,
    private val mode: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * p5 is not used. The stored changed mask is sent with bit 0 set through updateChangedFlags,
     * and flags is passed as captured.
     */
    fun renderLabel(p4: Composer?, p5: Int) {
        when (mode) {
            0 -> {
                CenterScreens.SummaryCard(
                    modifier,
                    title, subtitle, text, p4, updateChangedFlags(
                        changed or 1
                    ),
                    flags
                )
            }

            else -> {
                CenterScreens.IconValueRow(
                    modifier,
                    title, subtitle, text, p4, updateChangedFlags(
                        changed or 1
                    ),
                    flags
                )
            }
        }
    }
    override fun invoke(p1: Composer?, p2: Int) {
        renderLabel(p1, p2)
    }
}
