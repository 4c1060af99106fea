package shop.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SpacerItemContent : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // Masking 0x51 and comparing with 0x10 checks for the unchanged state; anything else
        // recomposes.
        if (((p3 and 0x51 xor 0x10) != 0 || !p2.skipping)) {
            // The fixed 100 dp height leaves room at the end of the list.
            val body: @Composable () -> Unit = { Spacer(Modifier.height(100.dp)) }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit).invoke(p2, 0)
        } else {
            p2.skipToGroupEnd()
        }
    }
}
