/*
 * Lazy-item content that adds a 100 dp tall Spacer, which ShopHighlightsContent places as the last
 * item of its list.
 */
package shop.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SpacerItemContent : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips when (changed and 0x51) equals 0x10 and the composer can skip; any other masked
        // value composes the spacer.
        if (((changed and 0x51 xor 0x10) != 0 || !composer.skipping)) {
            val body: @Composable () -> Unit = { Spacer(Modifier.height(100.dp)) }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit).invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
