/*
 * Wraps a titled composable as a (Composer, Int) callback, so it can be run again with the same
 * modifier, label, click handler and masks. Mode 0 draws through
 * ScreenComposables.showTitledContent and any other mode through CenterScreens.TitledSection, with
 * identical arguments.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.compose.common.CenterScreens
import app.ui.ScreenComposables

class ComposableActionLambda(
    private val modifier: Modifier,
    private val label: String,
    private val onClick: (Composer?, Int) -> Unit,
    private val changed: Int,
    private val flags: Int,
    private val mode: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * The incoming int p4 is not used. The stored changed mask gets its lowest bit set and passes
     * through updateChangedFlags, while flags goes through unchanged.
     */
    fun renderOverlay(p3: Composer?, p4: Int) {
        when (mode) {
            0 -> {
                ScreenComposables.showTitledContent(
                    modifier,
                    label, onClick, p3, updateChangedFlags(
                        changed or 1
                    ),
                    flags
                )
            }

            else -> {
                CenterScreens.TitledSection(
                    modifier,
                    label, onClick, p3, updateChangedFlags(
                        changed or 1
                    ),
                    flags
                )
            }
        }
    }
    override fun invoke(p1: Composer?, p2: Int) {
        renderOverlay(p1, p2)
    }
}
