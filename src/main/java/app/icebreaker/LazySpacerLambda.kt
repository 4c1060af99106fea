/*
 * Supplies one of two fixed-height spacers as the content lambda of a lazy list item: index 0
 * emits a 16 dp spacer and any other index a 48 dp spacer. Call sites can share the two companion
 * instances instead of creating their own.
 */
package app.icebreaker

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class LazySpacerLambda(@JvmField val index: Int) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val modifier: Modifier = Modifier
        when (index) {
            0 -> {
                // When the masked change flags equal 16 and the composer allows skipping, the
                // group is skipped and no spacer is emitted in this pass.
                if (changed and 0x51 == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The composable lambda is invoked directly with this composer and 0 as its change
                // flags.
                val spacer: @Composable () -> Unit = { Spacer(modifier.height(16.dp)) }; (spacer as (Composer?, Int) -> Unit).invoke(composer, 0)
            }
            else -> {
                if (changed and 0x51 == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val spacer: @Composable () -> Unit = { Spacer(modifier.height(48.dp)) }; (spacer as (Composer?, Int) -> Unit).invoke(composer, 0)
            }
        }
    }

    /**
     * SMALL_SPACER uses index 0 for 16 dp, LARGE_SPACER index 1 for 48 dp.
     */
    companion object {
        @JvmField
        val SMALL_SPACER = LazySpacerLambda(0)

        @JvmField
        val LARGE_SPACER = LazySpacerLambda(1)
    }
}
