/*
 * Composable content for an account item, chosen by kind: kind 0 shows the account through
 * CenterScreens.ShowScreenWithViewModel, and any other kind treats the first argument as a
 * LazyItemScope and draws a ConfigBox toolbar titled with the account's name. Both branches pass
 * the same onAction through.
 */
package ui.navigation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.compose.common.CenterScreens
import app.ui.ScreenComposables
import app.ui.services.DiaryItemState
import ui.ToolbarConfig

class AccountItemContent(
    private val account: DiaryItemState,
    private val onAction: () -> Unit,
    private val kind: Int
) : (Any?, Composer, Int) -> Unit {

    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        when (kind) {
            0 ->
                CenterScreens.ShowScreenWithViewModel(
                    modifier = null,
                    state = account,
                    onAction = onAction,
                    composer = p2,
                    i = DiaryItemState.stable shl 3,
                    i1 = 1
                )

            else -> {
                val scope = p1 as LazyItemScope
                val composer = p2
                val changed = p3

                // Skips the body when the masked flags equal 16 and the composer allows skipping:
                // changed 16 gives 16 and 81 = 16, so it skips, while 17 gives 17 and renders.
                if ((changed and 0b1010001) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }

                ScreenComposables.ConfigBox(
                    config =
                        ToolbarConfig(
                            title = account.data.name,
                            backState = true,
                            onAction = onAction,
                            titleState = o0.w_2.e
                        ),
                    i2 = 0,
                    i3 = null,
                    composer = composer,
                    i = 0b111000,
                    i1 = 0b100
                )
            }
        }
    }
}
