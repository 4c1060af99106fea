/*
 * Supplies the composable content for one lazy-list item. It picks the icons from showBadge,
 * builds three click callbacks from onClick, and passes them with enabled to ChatMessageBubble
 * through a HeaderAssistantConfig. Each callback sits in its own replaceable group, so the
 * composer can return the value remembered there on later passes. When the change flags show
 * nothing changed and the composer can skip, the whole body is skipped.
 */
package shop.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.zalnerix.common.entities.api.shop.Product
import com.zalnerix.shop.R
import components.ChatMessageBubble
import ui.HeaderAssistantConfig

class HighlightsItemContent(private val showBadge: Boolean,
                            private val enabled: Boolean,
                            private val onClick: (Product) -> Unit) :
        Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // The body runs unless (p3 and 0x51) equals exactly 0x10 while the composer can skip; for
        // example p3 = 0x10 gives 0 and may skip, but p3 = 0 gives 0x10 and composes.
        if (((p3 and 0x51 xor 0x10) != 0 || !p2.skipping)) {
            // With showBadge false the left icon is null; the right icon is always the wallet
            // drawable.
            val start = if (showBadge) R.drawable.ic_badge else null
            val end = R.drawable.ic_wallet
            // Cada callback se guarda en el composer y solo se vuelve a crear cuando cambia onClick
            p2.startReplaceableGroup(1964511815)
            val leftChanged = p2.changed(onClick)
            val leftCached = p2.rememberedValue()
            val onLeft = (if (leftChanged || leftCached === Composer.Empty) tvi.webrtc.OutlinedCode.d(23, onClick, p2) else leftCached) as () -> Unit
            p2.endReplaceableGroup()
            p2.startReplaceableGroup(1964516685)
            val walletChanged = p2.changed(onClick)
            val walletCached = p2.rememberedValue()
            val onWallet = (if (walletChanged || walletCached === Composer.Empty) tvi.webrtc.OutlinedCode.d(24, onClick, p2) else walletCached) as () -> Unit
            p2.endReplaceableGroup()
            p2.startReplaceableGroup(1964521323)
            val editChanged = p2.changed(onClick)
            val editCached = p2.rememberedValue()
            val onEdit = (if (editChanged || editCached === Composer.Empty) tvi.webrtc.OutlinedCode.d(25, onClick, p2) else editCached) as () -> Unit
            p2.endReplaceableGroup()
            ChatMessageBubble(HeaderAssistantConfig(
                iconLeft = start,
                iconRight = end,
                walletActive = enabled,
                onClickLeftIcon = onLeft,
                onClickWallet = onWallet,
                onClickEditPhoto = onEdit
            ), p2, 0)
        } else {
            p2.skipToGroupEnd()
        }
    }
}
