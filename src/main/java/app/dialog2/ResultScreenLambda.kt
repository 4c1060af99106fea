/*
 * Re-runs one of two result dialog composables with the visible flag, the config and the
 * LevelResultScreen captured at construction. index 0 calls ScreenComposables.showResultDialog,
 * and any other value calls CenterScreens.showLevelResultDialog. invoke only casts its arguments
 * and returns bh.A_2.a.
 */
package app.dialog2

import app.compose.common.CenterScreens
import app.ui.ScreenComposables
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen

/**
 * Recomposition lambda that calls the result dialog composable again with the
 * captured arguments. [index] selects which dialog composable is called.
 */
public class ResultScreenLambda(
    public val visible: Boolean,
    public val state: DialogScreenConfig,
    public val resultScreen: LevelResultScreen,
    public val changed: Int,
    public val index: Int
) : kotlin.jvm.internal.l_2(2), oh.e_2 {

    /**
     * flags is ignored. The captured changed value is passed on with bit 0 set, so changed = 6
     * becomes 7 before V.t_2.o.
     */
    public fun render(composer: V.n_2, flags: Int) {
        when (index) {
            0 -> ScreenComposables.showResultDialog(visible, state, resultScreen, composer, V.t_2.o(changed or 1))
            else -> CenterScreens.showLevelResultDialog(visible, state, resultScreen, composer, V.t_2.o(changed or 1))
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = bh.A_2.a
        when (index) {
            0 -> {
                render(o as V.n_2, (o1 as Number).toInt())
                return unit
            }
            else -> {
                render(o as V.n_2, (o1 as Number).toInt())
                return unit
            }
        }
    }
}
