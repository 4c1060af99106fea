/*
 * Supplies lazy list item content that is only a vertical Spacer: 24dp for kind 0 and 40dp for any
 * other kind. SMALL and LARGE are the two shared instances of these.
 */
package app.booking.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class LazyItemSlot(val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        val n = composer
        when (kind) {
            0 -> {
                // Under mask 0x51 the value 16 marks unchanged input; only then, with a skipping
                // composer, is the earlier spacer kept through skipToGroupEnd.
                if ((changed and 0x51) != 16 || !n.skipping) {
                    val spacer: @Composable () -> Unit = { Spacer(Modifier.height(24.dp)) }; (spacer as (Composer?, Int) -> Unit).invoke(n, 0)
                } else {
                    n.skipToGroupEnd()
                }
            }
            else -> {
                // This is the same skip check as kind 0; only the spacer height differs.
                if ((changed and 0x51) != 16 || !n.skipping) {
                    val spacer: @Composable () -> Unit = { Spacer(Modifier.height(40.dp)) }; (spacer as (Composer?, Int) -> Unit).invoke(n, 0)
                } else {
                    n.skipToGroupEnd()
                }
            }
        }
    }

    companion object {
        val SMALL = LazyItemSlot(0)
        val LARGE = LazyItemSlot(1)
    }
}
