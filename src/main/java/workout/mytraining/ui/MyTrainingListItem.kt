/*
 * Lazy list item whose content is chosen by a fixed mode. Mode 0 draws a header summary card, mode
 * 1 an empty-state card, and any other mode a plain gap. The companion keeps one shared instance
 * for each of the three modes.
 */
package workout.mytraining.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.common.SummaryCard

class MyTrainingListItem(
    val mode: Int,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // invoke only forwards to a(), so both entry points draw the same content.
        a(scope)
    }

    @Composable
    fun a(scope: LazyItemScope) {
        val modifier = Modifier
        when (mode) {
            0 -> {
                // Header: card padded 48dp from the top, with an image and a title and body from
                // resources.
                SummaryCard(
                    modifier.padding(top = 48.dp),
                    painterResource(2131231142),
                    stringResource(2131953178),
                    stringResource(2131952947),
                )
            }
            1 -> {
                // Empty state: same padding, but the card's last text is an empty string.
                SummaryCard(
                    modifier.padding(top = 48.dp),
                    painterResource(2131231065),
                    stringResource(2131953656),
                    "",
                )
            }
            else -> {
                // Any mode other than 0 and 1, including the 2 used by Spacer, draws only 32dp of
                // height; no branch reads the scope.
                androidx.compose.foundation.layout.Spacer(modifier.height(32.dp))
            }
        }
    }
    /**
     * Callers reuse these shared objects instead of building a new item for each mode.
     */
    companion object {
        val Header = MyTrainingListItem(0)
        val Empty = MyTrainingListItem(1)
        val Spacer = MyTrainingListItem(2)
    }
}
