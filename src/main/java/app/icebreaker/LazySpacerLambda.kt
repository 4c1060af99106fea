package app.icebreaker

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Shared spacer item for lazy lists; index 0 draws a 16 dp spacer, any other index 48 dp.
 */
class LazySpacerLambda(@JvmField val index: Int) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val modifier: Modifier = Modifier
        when (index) {
            0 -> {
                // Masking changed with 0x51 and comparing to 16 means no parameter changed, so a
                // skipping composer can reuse the previous output.
                if (changed and 0x51 == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                a_2.f(d_2.d(modifier, 16.dp), composer)
            }
            else -> {
                if (changed and 0x51 == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                a_2.f(d_2.d(modifier, 48.dp), composer)
            }
        }
    }

    /**
     * Shared instances avoid allocating a lambda for each list item.
     */
    companion object {
        @JvmField
        val SMALL_SPACER = LazySpacerLambda(0)

        @JvmField
        val LARGE_SPACER = LazySpacerLambda(1)
    }
}
